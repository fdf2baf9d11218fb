package com.midarix.blibli.mta.root.module.promotion.model.wholesale;

/**
 * An entry of PromoDetailWholesaleUiModel's wholesale list. No caller reads an entry's fields, so
 * none are declared.
 */
public class PromoDetailWholesaleInfoUiModel {
}
