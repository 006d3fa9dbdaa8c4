/*
 * Declares the network operations the app uses: six request methods return a Flow of ApiResult
 * wrapping the typed response, and two return an IP String directly.
 */
package com.valtavo.peach.api;

import com.valtavo.peach.model.AppVersionResponse;
import com.valtavo.peach.model.CommonApiResponse;
import com.valtavo.peach.model.Forgetpassreq;
import com.valtavo.peach.model.Forgetpassres;
import com.valtavo.peach.model.LoginReq;
import com.valtavo.peach.model.LoginRes;
import com.valtavo.peach.model.PaymentRequest;
import com.valtavo.peach.model.PaymentResponse;
import com.valtavo.peach.model.Resendtokenreq;
import com.valtavo.peach.model.SignUpReq;
import com.valtavo.peach.model.SignUpResponse;

import kotlinx.coroutines.flow.Flow;

public interface ApiService {
    Flow<ApiResult<LoginRes>> loginApi(LoginReq request);
    Flow<ApiResult<SignUpResponse>> signUpApi(SignUpReq request);
    Flow<ApiResult<Forgetpassres>> forgetPassApi(Forgetpassreq request);
    Flow<ApiResult<PaymentResponse>> paymentApi(PaymentRequest request);
    Flow<ApiResult<CommonApiResponse>> resendSingUpToken(Resendtokenreq request);
    Flow<ApiResult<AppVersionResponse>> getAppVersion();
    /**
     * Returns a String for the given domain synchronously, without the Flow and ApiResult
     * wrapping.
     */
    String connectedIpFromDomain(String domain);
    /**
     * Takes no input and also returns a plain String.
     */
    String localIp();
}
