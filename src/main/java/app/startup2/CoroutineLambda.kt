package app.startup2
