/*
 * Empty abstract base type for promo update request models, declaring no fields or methods.
 */
package com.midarix.blibli.mta.lib.model.request.promo;

public abstract class BaseUpdatePromoRequest {

}
