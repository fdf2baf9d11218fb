package addedit

/** The product screens' router that AddEditProductActivity keeps (nothing sets or reads it yet). */
class ProductRouter
