package com.tencent.cos.xml.support

/**
 * The guest user as stored in the prefs: money is the balance in hundredths.
 */
class UserInfo(var name: String, var nickname: String, var createTime: Long, var money: Int)
