/*
 * Holds a start and an end operational time as private strings.
 */
package com.midarix.blibli.mta.root.module.order.detail.model;

public class OrderDetailLogisticInfoUiModel {

    private String endOperationalTime;
    private String startOperationalTime;

}
