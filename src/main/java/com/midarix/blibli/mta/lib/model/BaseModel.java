/*
 * Empty base class with no fields or methods, extended by ReturnDetailValueModel.
 */
package com.midarix.blibli.mta.lib.model;

public class BaseModel {
}
