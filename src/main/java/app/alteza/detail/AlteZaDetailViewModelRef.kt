package app.alteza.detail
