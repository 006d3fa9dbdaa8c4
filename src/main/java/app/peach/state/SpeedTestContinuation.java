package app.peach.state;

import com.valtavo.peach.viewmodels.SpeedTestViewModel;

/**
 * Resume point for SpeedTestViewModel.findRecentBaseline. The method is re-entered with 0L and
 * this continuation, whose result field carries the resumed value.
 */
public final class SpeedTestContinuation extends F3.c_2 {
    public long savedValue;
    public Object result;
    public int labelBits;
    public final SpeedTestViewModel viewModel;

    public SpeedTestContinuation(SpeedTestViewModel speedTestViewModel, F3.c_2 continuation) {
        super(continuation);
        this.viewModel = speedTestViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the label so the callee resumes with this continuation
        this.labelBits |= Integer.MIN_VALUE;
        return SpeedTestViewModel.findRecentBaseline(this.viewModel, 0L, this);
    }
}
