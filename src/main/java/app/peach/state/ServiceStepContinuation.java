package app.peach.state;

/**
 * Resume point for ServiceStep.handleStep, which is re-entered with null as its first argument and
 * this continuation.
 */
public final class ServiceStepContinuation extends F3.c_2 {
    public ServiceStep step;
    public Object value;
    public Object result;
    public final ServiceStep owner;
    public int labelBits;

    public ServiceStepContinuation(ServiceStep serviceStep, D3.e_2 continuation) {
        super(continuation);
        this.owner = serviceStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the label so the callee resumes with this continuation
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleStep(null, this);
    }
}
