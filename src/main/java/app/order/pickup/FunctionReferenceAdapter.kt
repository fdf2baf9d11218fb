package app.order.pickup
