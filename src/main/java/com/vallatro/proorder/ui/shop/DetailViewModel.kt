/*
 * Loads one goods item's detail as soon as the view model is built and publishes it through three
 * LiveData fields: the content record, a banner list and a list of content images. addToCart posts
 * an add action for the same goodsId and calls back only when it succeeds.
 */
package com.vallatro.proorder.ui.shop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallatro.proorder.data.DetailBanner
import com.vallatro.proorder.data.DetailContent
import com.vallatro.proorder.data.DetailImgItem
import com.vallatro.proorder.data.DetailType
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.net.CartAction
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.vms.BaseViewModel
import kotlinx.coroutines.launch

class DetailViewModel(
    private val repo: ShopRepository,
    private val goodsId: String,
) : BaseViewModel() {

    val content = MutableLiveData<DetailContent>()
    val bannerList = MutableLiveData<List<DetailBanner>>()
    val contentImgList = MutableLiveData<List<DetailImgItem>>()

    init {
        getDetail()
    }

    private fun getDetail() {
        fetch<XWC<DetailType>> {
            request {
                repo.getDetailInfo(goodsId)
            }
            success {
                content.value = it.data.oddinfo
                // The video entry goes first, and only when the content has a non-empty video
                // path, followed by every odtbanner banner; a video plus two banners gives three
                // items with the video at index 0.
                val banners = mutableListOf<DetailBanner>()
                it.data.oddinfo.let {
                    if (it.odvideopath.isNotEmpty())
                        banners.add(DetailBanner.DetailVideo(it.odvideofmpath,it.odvideopath))
                }
                banners.addAll(it.data.odtbanner.dataarray)
                bannerList.value = banners
                contentImgList.value = it.data.odtimg.dataarray
            }
        }
    }

    fun addToCart(endAction:()->Unit){
        viewModelScope.launch {
            // endAction runs only when actionSingleCart returns true; a false result signals
            // nothing to the caller.
            if(repo.actionSingleCart(CartAction.Add(odSid = goodsId))){
                endAction()
            }
        }
    }
}
