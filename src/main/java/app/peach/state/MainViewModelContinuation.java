/*
 * Resume point for MainViewModel.loadLastServerId. When resumed, it stores the value it was
 * resumed with, sets the sign bit of labelBits, and re-enters loadLastServerId with itself.
 */
package app.peach.state;

import com.valtavo.peach.viewmodels.MainViewModel;

public final class MainViewModelContinuation extends F3.c_2 {
    public Object result;
    public int labelBits;
    public final MainViewModel viewModel;

    public MainViewModelContinuation(MainViewModel mainViewModel, F3.c_2 continuation) {
        super(continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the label so the callee resumes with this continuation
        this.labelBits |= Integer.MIN_VALUE;
        // Whatever loadLastServerId returns on re-entry is returned unchanged as this resumption's
        // result.
        return this.viewModel.loadLastServerId(this);
    }
}
