/*
 * Sends the document of the current print label to the sheet's PDF printer once, when the
 * coroutine runs. It does nothing if the print label state is null, and it never suspends.
 */
package app.order.detail3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines2.ExternalPackageSheet;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import com.midarix.blibli.mta.order.model.dto.OrderExternalPrintLabelUiModel;

public final class PrintLabelDocumentHandler extends SuspendLambda implements Function2 {

	public final ExternalPackageSheet navigator;

	/**
	 * Holds the print label model or null, and is read when the coroutine runs rather than when it
	 * is created.
	 */
	public final MutableState printLabelState;

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new PrintLabelDocumentHandler(this.navigator, this.printLabelState, completion);
	}

	public PrintLabelDocumentHandler(ExternalPackageSheet navigator, MutableState printLabelState, Continuation completion) {
		super(2, completion);
		this.navigator = navigator;
		this.printLabelState = printLabelState;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((PrintLabelDocumentHandler)this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		// The state is read twice, once for this check and once for the value. If the second read
		// finds null, printPdf receives a null document.
		if (this.printLabelState.getValue() != null) {
			OrderExternalPrintLabelUiModel printLabel = (OrderExternalPrintLabelUiModel) this.printLabelState.getValue();
			String document = printLabel != null ? printLabel.getDocument() : null;
			this.navigator.printPdf(document);
		}
		return Unit.INSTANCE;
	}
}
