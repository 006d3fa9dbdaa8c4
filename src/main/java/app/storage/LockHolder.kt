// The hold TaskRunner's default kind frees once its runnable has run: a permit of a semaphore.
package app.storage

import java.util.concurrent.Semaphore

class LockHolder(private val semaphore: Semaphore) {
    fun release() = semaphore.release()
}
