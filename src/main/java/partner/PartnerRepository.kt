package partner

/**
 * The business partner data source the voucher form's presenter is given
 * (app.voucher.CreateOrEditVoucherPresenterImpl's partnerRepository); the presenter calls nothing on it.
 */
interface PartnerRepository
