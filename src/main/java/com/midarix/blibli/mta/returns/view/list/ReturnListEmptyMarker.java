/*
 * A final class with no members; only its type can be used.
 */
package com.midarix.blibli.mta.returns.view.list;

public final class ReturnListEmptyMarker {}
