package app.peach.state

/** A step of a service flow that ServiceStepContinuation resumes: handleStep runs with the step's value. */
interface ServiceStep {
    suspend fun handleStep(value: Any?): Any?
}
