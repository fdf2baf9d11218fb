package com.midarix.blibli.mta.lib.model.response.order;

/**
 * The manifest's "picInfo" (the person in charge of the pickup), filled by Gson. No caller reads
 * its fields, so none are declared: Gson skips the keys it finds no field for.
 */
public class OrderManifestPICResponse {
}
