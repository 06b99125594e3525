package com.branoto.zyydt.model

import com.branoto.zyydt.http.RetrofitUtil
import com.branoto.zyydt.http.UserService

// Without an explicit type, the current collection state is toggled
private suspend fun UserViewModel.postMajorCollection(type: String?, id: String) =
    RetrofitUtil.retrofit.create(UserService::class.java)
        .postMajorCollection(
            id, if (type.isNullOrEmpty()) (if (majorCollection.value?.isCollection == 0) "1" else "2") else type
        )
