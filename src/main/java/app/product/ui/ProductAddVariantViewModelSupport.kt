package app.product.ui
