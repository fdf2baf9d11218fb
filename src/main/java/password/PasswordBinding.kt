package password

import api.ProductApi

/**
 * The submit-evidence screen's data source over the product API (the injector builds it as
 * `new PasswordBinding(productApi)` for SubmitEvidenceViewModel); the evidence itself goes out through
 * ProductApi.submitEvidence.
 */
class PasswordBinding(val productApi: ProductApi)
