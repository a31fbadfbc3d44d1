package com.tools.smart.watch.wallpaper.ui.component.main.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import base.BaseViewModel

import api.ApiHelper
import datasource.PagingWallpaperDataSource

/**
 * Paging starts at key 1 with one item per page. The factory builds a new PagingWallpaperDataSource on
 * each refresh, and cachedIn keeps loaded pages until viewModelScope is cleared.
 */
class PagingViewModel(val apiHelper: ApiHelper) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    /**

        Phương thức này được sử dụng để xây dựng và cung cấp một luồng dữ liệu
    có phân trang cho ứng dụng. Khi được gọi, phương thức này sẽ tạo và cấu
    hình một đối tượng Pager để quản lý việc phân trang của dữ liệu từ API hoặc
    bất kỳ nguồn dữ liệu nào khác, sau đó trả về một luồng dữ liệu có phân trang.*/
    fun buildPagingData(forData: Boolean) =
        Pager(PagingConfig(pageSize = 1), initialKey = 1,
            pagingSourceFactory = {
                PagingWallpaperDataSource(apiHelper, forData)
            })
            .flow.cachedIn(viewModelScope)
}
