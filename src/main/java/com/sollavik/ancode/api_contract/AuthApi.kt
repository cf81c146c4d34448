/*
 * Declares the account calls as suspend functions that each return a Resp: sending an SMS
 * verification code, login, fetching the current user, looking up a partner name from an invite
 * code, changing the password, getting recommendation info, submitting and listing support
 * messages, and updating the profile.
 */
package com.sollavik.ancode.api_contract

import com.sollavik.ancode.api_contract.vo.RecommendVO
import com.sollavik.ancode.api_contract.vo.SupportFeedbackVO
import com.sollavik.ancode.data.dto.ChangePasswordDTO
import com.sollavik.ancode.data.dto.LoginDTO
import com.sollavik.ancode.data.dto.SupportFeedbackDTO
import com.sollavik.ancode.data.dto.UpdateProfileDTO
import com.sollavik.ancode.data.enums.auth.SmsCodeType
import com.sollavik.ancode.data.result.Resp
import com.sollavik.ancode.data.vo.LoginVO

/**
 * Calls typed Resp<*> leave the body type open, so callers can rely only on the wrapper. Login,
 * userInfo and updateProfile share the LoginVO result, and the partner name lookup may yield null.
 */
interface AuthApi {


    /**
     * 发送验证码
     * @param type 验证码类型
     * @param phoneNo 手机号
     */
     suspend fun sendVerificationCode(type: SmsCodeType, phoneNo: String): Resp<*>

    /**
     * 登录接口
     */
    suspend fun login(loginDTO: LoginDTO): Resp<LoginVO>

    /**
     * 获取当前登录用户信息
     */
    suspend fun userInfo(): Resp<LoginVO>

    /**
     * 根据邀请码获取合伙人名称
     */
    suspend fun getPartnerNameByInviteCode(inviteCode: String): Resp<String?>

    /**
     * 修改密码
     */
    suspend fun changePassword(changePasswordDTO: ChangePasswordDTO): Resp<*>

    /**
     * 获取推荐信息
     */
    suspend fun recommend(): Resp<RecommendVO>

    /**
     * 提交客服留言
     */
    suspend fun submitSupport(payload: SupportFeedbackDTO): Resp<*>

    /**
     * 获取我的留言
     */
    suspend fun mySupports(): Resp<List<SupportFeedbackVO>>

    /**
     * 更新用户信息
     */
    suspend fun updateProfile(updateProfileDTO: UpdateProfileDTO): Resp<LoginVO>
}
