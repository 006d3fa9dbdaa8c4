/*
 * Reports a failed payment flow as an ApiResult.Error on the PaymentViewModel's resultState.
 * invoke ignores the collector argument, gives a fresh instance the throwable and runs it
 * immediately.
 */
package app.peach.state;

import com.valtavo.peach.api.ApiResult;
import com.valtavo.peach.viewmodels.PaymentViewModel;

public final class PaymentErrorHandler extends F3.i implements M3.f_2 {
    public Throwable error;
    public final PaymentViewModel viewModel;

    public PaymentErrorHandler(PaymentViewModel paymentViewModel, D3.e_2 continuation) {
        super(3, continuation);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invoke(Object flowCollector, Object throwable, Object continuation) {
        PaymentErrorHandler paymentErrorHandler = new PaymentErrorHandler(this.viewModel, (D3.e_2) continuation);
        // The throwable lives on a per-call copy, so concurrent failures do not clobber each
        // other.
        paymentErrorHandler.error = (Throwable) throwable;
        return paymentErrorHandler.invokeSuspend(y3.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        w.K_2.g(result);
        String message = this.error.getMessage();
        // A null exception message becomes a generic text, so the Error always has a message.
        if (message == null) {
            message = "Something went wrong";
        }
        this.viewModel.resultState.setValue(new ApiResult.Error(message));
        return y3.z_2.a;
    }
}
