package com.midarix.blibli.mta.lib.model.response.order;

/**
 * An entry of OrderDetailResponse's orderHistory list, filled by Gson. No caller reads an entry's
 * fields, so none are declared: Gson skips the keys it finds no field for.
 */
public class OrderDetailHistoryResponse {
}
