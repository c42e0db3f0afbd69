package com.wt.madhouse.info

/**
 * What Share.share sends to WeChat. type picks the payload: 1 a webpage (url, with content as
 * extInfo), 2 plain text (content), 3 a local image (imageUrl), 4 a video url (video), 5 a music
 * url (music). title and content become the message's title and description, and picUrl, when
 * set, is loaded as the thumbnail.
 */
class ShareContent {
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var url: String? = null
    var picUrl: String? = null
    var imageUrl: String? = null
    var video: String? = null
    var music: String? = null
}
