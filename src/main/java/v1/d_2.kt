// Stand-in for the result receiver NullStub also serves as: e(code, payload) takes one result.
package v1

import java.io.Serializable

interface d_2 {
    fun e(code: Int, payload: Serializable?)
}
