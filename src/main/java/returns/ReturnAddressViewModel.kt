package returns

/**
 * The return-address view model under the name ActionDispatcher kind 8 uses: the one whose save result
 * returns.viewmodel.ReturnAddressCallback (which that kind subscribes with) takes.
 */
typealias ReturnAddressViewModel = returns.viewmodel.SetReturnAddressViewModel
