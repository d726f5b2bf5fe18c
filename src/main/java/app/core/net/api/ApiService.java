/*
 * Declares the account endpoints that Retrofit turns into calls. Each method posts a form-encoded
 * body to a path under the base URL and emits the server's Result through an RxJava 2 Observable.
 */
package app.core.net.api;

import cn.dorrivio.vod.bean.Result;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("index.php/user/change_password")
    Observable<Result> changePassword(@Field("old_password") String originalPassword,
                                      @Field("password") String newPassword,
                                      @Field("password2") String confirmPassword);

    /**
     * The captcha travels in the verify field and the phone in to. channel and type fill ac and
     * type, as they do in resetPassword.
     */
    @FormUrlEncoded
    @POST("index.php/user/send_code")
    Observable<Result> sendVerifyCode(@Field("verify") String captcha, @Field("to") String phone,
                                      @Field("ac") String channel, @Field("type") String type);

    @FormUrlEncoded
    @POST("index.php/user/reset_password")
    Observable<Result> resetPassword(@Field("to") String phone, @Field("code") String smsCode,
                                     @Field("password") String newPassword,
                                     @Field("password2") String confirmPassword,
                                     @Field("ac") String channel, @Field("type") String type);
}
