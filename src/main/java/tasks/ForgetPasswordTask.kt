package tasks

import app.peach.state.ForgetPassRequestJob
import com.valtavo.peach.model.Forgetpassreq
import com.valtavo.peach.viewmodels.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/** ForgetPasswordTask(vm, request, null) as a launch block (MultiTaskLambda opcode 7): ForgetPassRequestJob(vm, request).run(). */
@Suppress("UNUSED_PARAMETER")
fun ForgetPasswordTask(viewModel: LoginViewModel, request: Forgetpassreq, completion: Any?): suspend CoroutineScope.() -> Unit =
    { ForgetPassRequestJob(viewModel, request).run() }
