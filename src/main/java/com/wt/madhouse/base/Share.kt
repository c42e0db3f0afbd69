/*
 * Keeps small pieces of user and app state in two SharedPreferences files, "user" and "state",
 * holds one shared progress dialog, and sends share requests through the WeChat SDK's IWXAPI. Each
 * getter returns the stored value or a fixed default: 0, "", false, or true for isTiYan and
 * isShare. share() records shareOrLogin = 1, gets a 50x50 thumbnail from picUrl through ImageUtil
 * or from the bundled logo, and then calls shareData. shareData builds the message from
 * content.type and sends it to the scene chosen by code. wxApi and loadDialog live in the
 * companion object, so every caller shares them.
 */
package com.wt.madhouse.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMusicObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXVideoObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.wt.madhouse.R
import com.wt.madhouse.info.ShareContent
import com.xin.lv.yang.utils.utils.ImageUtil
import com.xin.lv.yang.utils.view.CustomProgressDialog

/**
 * All members are in the companion object, so callers use them as Share.getUid(context) and so on,
 * with no instance.
 */
class Share{
    companion object {
        fun getUid(context: Context): Int {
            // Mode 0 is Context.MODE_PRIVATE. Returns 0 when no id has been saved, so callers
            // cannot tell "no user" apart from an id of 0.
            var sp=context.getSharedPreferences(USER, 0)
            return sp.getInt("userId", 0)
        }
        fun saveUid(context: Context,uid:Int){
            var sp=context.getSharedPreferences(USER, 0)
            var editor=sp.edit()
            editor.putInt("userId",uid)
            editor.apply()
        }
        fun getToken(context: Context): String? {
            // Returns "" when no token is stored. The type is String? only because getString is
            // declared nullable.
            var sp=context.getSharedPreferences(USER, 0)
            return sp.getString("token", "")
        }
        fun saveToken(context: Context,token: String){
            var sp=context.getSharedPreferences(USER, 0)
            var editor=sp.edit()
            editor.putString("token",token)
            editor.apply()
        }

        fun getVip_level(context: Context): String? {
            var sp=context.getSharedPreferences(USER, 0)
            return sp.getString("vip_level", "")
        }
        /**
         * The parameter is named token, but the value is written under "vip_level" and read back
         * by getVip_level.
         */
        fun saveVip_level(context: Context,token: String){
            var sp=context.getSharedPreferences(USER, 0)
            var editor=sp.edit()
            editor.putString("vip_level",token)
            editor.apply()
        }

        //保存手机号码
        fun savePhone(context: Context,phone: String){
            // Stored in the "user" file, and clearUidOrToken leaves it in place.
            var sp=context.getSharedPreferences(USER, 0)
            var editor=sp.edit()
            editor.putString("phone",phone)
            editor.apply()
        }
        fun getPhone(context: Context): String? {
            var sp=context.getSharedPreferences(USER, 0)
            return sp.getString("phone", "")
        }
        /**
         * 清除uid和token
         */
        fun clearUidOrToken(context: Context){
            // Only "token" and "userId" are removed; phone, name, vip_level and the other keys
            // survive. commit() writes to disk before it returns, where the other writers use
            // apply(); its boolean result is ignored.
            var sp=context.getSharedPreferences(USER, 0)
            var editor=sp.edit()
            editor.remove("token")
            editor.remove("userId")
            editor.commit()
        }
        /**
         * One dialog is shared by every caller. It is built with the Context of the latest call.
         */
        var loadDialog: CustomProgressDialog?=null
        /**
         * Any dialog still showing is dismissed before the reference is replaced, so at most one
         * dialog from this helper is visible. The new one can be cancelled with back and shows
         * "加载中" unless a text is passed.
         */
        fun showLoadDialog(context: Context,string: String="加载中") {
            if(loadDialog!=null && loadDialog!!.isShowing){
                loadDialog!!.dismiss()
            }
            loadDialog= CustomProgressDialog(context)
            loadDialog!!.setCancelable(true)
            loadDialog!!.setText(string)
            loadDialog!!.show()
        }

        /**
         * Does nothing when no dialog exists. Setting the field to null makes the next
         * showLoadDialog build a fresh dialog.
         */
        fun removeLoadDialog() {
            if(loadDialog!=null){
                if (loadDialog!!.isShowing) {
                    loadDialog!!.dismiss()
                }
                loadDialog=null
            }
        }

        /**
         * USER names the preferences file for most keys. STATE_USER is a var, so reassigning it
         * would move isShare, startTime, endTime and number to another file.
         */
        val USER="user"
        var STATE_USER="state"
        /**
         * 保存点击分享和登录的状态
         * @param num 1:分享
         */
        fun saveIsShareOrLogin(context: Context,num:Int){
            // share() writes 1 here before sending, so a later reader can tell the last request
            // was a share.
            val sp = context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putInt("shareOrLogin",num)
            e.apply()
        }

        /**
         * 获取到点击分享和登录的状态
         */
        fun getShareOrLogin(context: Context):Int{
            // Returns 0 when nothing has been saved.
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getInt("shareOrLogin",0)

        }
        /**
         * A new IWXAPI is created and registered on every call, and it replaces wxApi, which
         * shareData then uses. The thumbnail depends on picUrl: if picUrl is null or "", the
         * bundled logo is used; otherwise the image at picUrl is loaded at 50x50.
         */
        fun share(context: Context, content: ShareContent, code:Int) {
            wxApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", false)
            wxApi!!.registerApp("WX_APP_ID_PLACEHOLDER")
            saveIsShareOrLogin(context,1)
            if (content.picUrl != null && content.picUrl != "") {
                // The result arrives through the getBitmap callback and getDrawable is ignored.
                // bitmap!! throws if the callback delivers null, and then nothing is sent.
                ImageUtil.getInstance().loadByBitmap(context, content.picUrl, 50, 50, object : ImageUtil.OnGetBitmap {
                    override fun getDrawable(dd: Drawable?) {
                    }

                    override fun getBitmap(bitmap: Bitmap?) {
                        shareData(content, bitmap!!, code)
                    }
                })
            } else {
                // The logo is scaled to exactly 50x50 whatever its aspect ratio, with filtering
                // on, to match the size used for loaded images.
                val bmp = BitmapFactory.decodeResource(context.resources, R.drawable.newlogo)
                val result = Bitmap.createScaledBitmap(bmp, 50, 50, true)
                Log.i("result", "result-----------" + result)
                shareData(content, result, code)
            }
        }
        /**
         * code selects the scene: 1 sends to a chat session, 2 to the timeline, and any other
         * value, such as 0 or 3, to favorites.
         */
        private fun shareData(content: ShareContent, bitmap: Bitmap, code: Int) {
            val style=content.type
            var scene=0
            when (code) {
                1 -> scene = SendMessageToWX.Req.WXSceneSession
                2 -> scene = SendMessageToWX.Req.WXSceneTimeline
                else -> scene = SendMessageToWX.Req.WXSceneFavorite
            }
            // content.type picks the media object, from 1 (webpage) to 5 (music). Any other type
            // leaves e null, so the e!! below throws NullPointerException before a request is
            // built.
            var e:WXMediaMessage?=null
            when (style) {
                1 -> {
                    val webpage = WXWebpageObject()
                    // The webpage object carries content.content in extInfo as well; the same text
                    // is also set as the description below.
                    webpage.webpageUrl = content.url
                    webpage.extInfo=content.content
                    e= WXMediaMessage(webpage)
                }
                2 -> {
                    val text = WXTextObject()
                    text.text = content.content
                    e= WXMediaMessage(text)
                }
                3 -> {
                    val image = WXImageObject()
                    // content.imageUrl is given as a path, not as image data.
                    image.imagePath = content.imageUrl
                    e= WXMediaMessage(image)
                }
                4 -> {
                    val video = WXVideoObject()
                    video.videoUrl = content.video
                    e= WXMediaMessage(video)
                }
                5 -> {
                    val music = WXMusicObject()
                    music.musicUrl = content.music
                    e= WXMediaMessage(music)
                }
                else -> {
                }
            }
            // Title, description and thumbnail are set the same way for every type, so description
            // always equals content.content.
            e!!.title = content.title
            e.description = content.content
            e.setThumbImage(bitmap)
            val req = SendMessageToWX.Req()
            // The current time in milliseconds, as a string, tags the request so each request
            // carries its own transaction value.
            req.transaction = System.currentTimeMillis().toString()
            req.message = e
            req.scene = scene
            // wxApi is non-null here because shareData is private and share() assigns wxApi before
            // it can be reached.
            wxApi!!.sendReq(req)
        }
        fun saveName(context: Context,name:String){
            val sp = context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            // Read back by getName, with "" as the default.
            e.putString("userName",name)
            e.apply()
        }
        fun getName(context: Context):String?{
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getString("userName", "")
        }

        /**
         * Null until share() has run once, then holds the instance from the latest share call.
         */
        var wxApi: IWXAPI? = null
        fun saveShareUrl(context: Context, shareurl: String) {
            val sp = context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            // Stored in the "user" file; getShareUrl returns "" until it is set.
            e.putString("shareUrl",shareurl)
            e.apply()
        }

        fun getShareUrl(context: Context): String? {
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getString("shareUrl", "")
        }
        //保存微信登录一建码
        fun saveWeiChatCode(context: Context, code: String){
            // Saved under "weiChatCode" and read by getWeiChat.
            val sp = context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putString("weiChatCode",code)
            e.apply()
        }

        fun saveAccessToken(context: Context, token: String){
            val sp = context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            // Kept under "AccessToken", a separate key from "token", so clearUidOrToken does not
            // remove it.
            e.putString("AccessToken",token)
            e.apply()
        }

        fun getAccessToken(context: Context): String?{
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getString("AccessToken", "")
        }
        //获取微信登录一建码
        fun getWeiChat(context: Context): String?{
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getString("weiChatCode", "")
        }

        fun getIsBuy(context: Context): Boolean {
            // Defaults to false until saveIsBuy stores a value.
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getBoolean("isBuy", false)
        }

        fun saveIsBuy(context: Context, isBuy: Boolean) {
            val sp = context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putBoolean("isBuy",isBuy)
            e.apply()
        }

        fun saveIsTiYan(context: Context, isTiYan: Boolean) {
            val sp = context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putBoolean("isTiYan",isTiYan)
            e.apply()
        }

        fun getIsTiYan(context: Context): Boolean {
            // Defaults to true, so it reads as true until false is saved.
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getBoolean("isTiYan", true)
        }

        fun getShareIsShare(context: Context): Boolean {
            // "shareIsShare" is in the "user" file and defaults to false. It is a separate key
            // from "isShare" in the "state" file, which defaults to true.
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getBoolean("shareIsShare", false)
        }

        fun saveShareIsShare(context: Context, shareIsShare: Boolean) {
            val sp = context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putBoolean("shareIsShare",shareIsShare)
            e.apply()
        }

        fun saveIsShare(context: Context, isShare: Boolean) {
            // Written to the STATE_USER file, not to USER.
            val sp = context.getSharedPreferences(Share.STATE_USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putBoolean("isShare",isShare)
            e.apply()
        }
        fun getIsShare(context: Context): Boolean {
            // Defaults to true when nothing has been saved.
            return context.getSharedPreferences(Share.STATE_USER, Context.MODE_PRIVATE).getBoolean("isShare", true)
        }

        /**
         * Both values go into one editor and one apply(), so they are written together.
         */
        fun saveEaseUserNameOrPassword(context: Context, userName: String,password: String){
            val sp = context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putString("easeUserName",userName)
            e.putString("easePassword",password)
            e.apply()
        }

        fun getEaseUiUserName(context: Context): String? {
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getString("easeUserName", "")
        }
        fun getEaseUiPassword(context: Context): String? {
            return context.getSharedPreferences(Share.USER, Context.MODE_PRIVATE).getString("easePassword", "")
        }

        fun saveStartLongTime(context: Context, time: Long){
            // startTime, endTime and number are kept in the STATE_USER file. Their getters return
            // 0 until a value is saved.
            val sp = context.getSharedPreferences(Share.STATE_USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putLong("startTime",time)
            e.apply()
        }

        fun saveEndLongTime(context: Context, time: Long){
            val sp = context.getSharedPreferences(Share.STATE_USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putLong("endTime",time)
            e.apply()
        }

        fun saveEndNum(context: Context, num: Int){
            // Saved under "number", the key that getNum reads.
            val sp = context.getSharedPreferences(Share.STATE_USER, Context.MODE_PRIVATE)
            val e = sp.edit()
            e.putInt("number",num)
            e.apply()
        }

        fun getNum(context: Context): Int{
            return context.getSharedPreferences(Share.STATE_USER, Context.MODE_PRIVATE).getInt("number", 0)
        }
        fun getStartTime(context: Context): Long{
            return context.getSharedPreferences(Share.STATE_USER, Context.MODE_PRIVATE).getLong("startTime", 0)
        }
        
        fun getEndTime(context: Context): Long{
            return context.getSharedPreferences(Share.STATE_USER, Context.MODE_PRIVATE).getLong("endTime", 0)
        }
    }
}
