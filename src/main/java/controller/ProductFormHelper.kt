package controller

/**
 * The add/edit product screen's form helper field. The screen declares the field and calls no
 * member of it, so none is written.
 */
class ProductFormHelper
