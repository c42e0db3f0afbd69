/*
 * Gathers the app's server endpoints and the integer codes named after the same operations, all as
 * static members with no methods. Each URL is the base address in IP followed by a fixed path
 * under /app, joined by string concatenation while the class is initialized. Java runs static
 * initializers in declaration order, so IP, declared first, already holds its value when the URLs
 * read it; if IP were moved below them, those URLs would begin with the text null. Every member is
 * final except IP, REGISTER and SEND_YAN_URL, which can be reassigned at runtime.
 */
package com.wt.madhouse.base;

/**
 * Only static members, so the class is used without an instance. Reading one of the int codes does
 * not load the class, because a static final int with a constant initializer is copied into the
 * code that reads it. Reading IP or any URL does load it, and that is when all URLs are built.
 */
public class Config {

    /**
     * Every URL below is built from this value once, when the class is first loaded. Assigning a
     * new address later changes none of the URLs already built, so any change must happen before
     * the class is first touched. The system property madhouse.ip, when set, replaces it.
     */
    public static String IP = System.getProperty("madhouse.ip", "https://www.app-server.example"); //域名

    /**
     * UPLOAD_CODE2 is 102, which lies outside the sequential run from 0 to 92, so it equals none
     * of the codes in that run.
     */
    public static final int UPLOAD_CODE2 = 102; //上传文件
    /**
     * Zero is a real code here. An int field that was never assigned also holds 0, so it already
     * compares equal to UPLOAD_CODE.
     */
    public static final int UPLOAD_CODE = 0;    //上传图片
    public static final int LOGIN_CODE = 1;     //登录
    public static final int REGISTER_CODE = 2;  //注册
    public static final int SEND_YAN_CODE = 3;  //获取验证码
    public static final int FORGET_CODE = 4;    //忘记密码
    public static final int WEICHAT_CODE = 5;   //绑定第三方
    public static final int INDEX_CODE = 6;     //首页
    public static final int CERTIFICAL_CODE = 7;//提交认证信息
    public static final int CER_CAO_ZUO_CODE = 8;   //认证操作
    public static final int GET_CITY_CODE = 9;  //获取城市列表
    /**
     * Shares its description with GET_CITY_CODE but has the separate value 901, so code that
     * compares codes can tell the two apart.
     */
    public static final int GET_CITY_CODE1 = 901;   //获取城市列表
    public static final int GET_WORK_TIME_CODE = 10;    //从业年限
    public static final int GET_STYLE_CODE = 11;        //设计风格
    public static final int SUCAI_LIST_CODE = 12;       //获取素材列表
    public static final int SUCAI_DETAILS_CODE = 13;    //获取素材详情
    public static final int GET_CLASSIFY_CODE = 14;     //获取素材分类
    public static final int SAVE_WORK_CODE = 15;        //上传设计作品
    public static final int DESGIN_LIST_CODE = 16;      //获取设计作品列表
    public static final int GET_DESGIN_CODE = 17;       //获取设计师认证级别
    public static final int DESGIN_USER_LIST_CODE = 18; //获取设计师列表
    public static final int DESIGNER_USER_CODE = 19;    //获取设计师详细信息
    public static final int COURSE_DETAILS_CODE = 20;   //获取课程详细
    public static final int GET_TRAINING_CODE = 21;     //获取培训信息
    public static final int UP_WORK_CODE = 22;          //上传作品封面
    /**
     * Shares its description with UP_WORK_CODE (22) but uses 221, keeping the two values distinct.
     */
    public static final int UP_WORK_CODE1 = 221;        //上传作品封面
    public static final int GET_WORK_CLASSIFY_CODE = 23;    //获取风格九块分类
    public static final int GET_CASE_CODE = 24;         //获取案例风格分类和空间分类
    public static final int GET_CASE_LIST_CODE = 25;    //获取案例列表
    public static final int GET_STYLE_AND_ZOOM_CODE = 26;   //获取案例分类风格与空间
    public static final int GET_CASE_DETAILS_CODE = 27;     //手机版之案例详情
    public static final int ONLINE_DOWN_COURSE_CODE = 28;   //手机版之在线下课列表
    public static final int ONLINE_COURSE_CODE = 29;        //手机版之在线上课列表
    public static final int ONLINE_DETDAILS_CODE = 30;      //手机版之在线上课详情
    /**
     * GET_CODE (31) and SEND_YAN_CODE (3) carry the same description yet have different values, so
     * a comparison against one never matches the other.
     */
    public static final int GET_CODE = 31;                  //获取验证码
    public static final int COLLECT_CODE = 32;              //收藏
    public static final int ATTENTION_CODE = 33;            //关注
    public static final int CANCEL_ATTENTION_CODE = 34;     //取消关注
    public static final int CENCEL_COLLECT_CODE = 35;       //取消收藏
    public static final int GET_QUDAO = 36;                 //获取渠道首页
    public static final int GET_QUDAO_CODE = 37;            //获取渠道分类
    public static final int GET_QUDAO_DETAISL_CODE = 38;    //获取具体渠道信息
    public static final int GET_LIST_BY_CLASSIFY_CODE = 39; //通过分类获取渠道信息列表
    public static final int UP_FILE_CODE = 40;              //上传pdf
    public static final int get_teach_code = 41;            //获取名师
    public static final int GET_YIN_CODE = 42;              //获取轮播图
    public static final int GET_PLAN_CODE = 42;             //获取方案要求
    public static final int GET_HESUAN_CODE = 43;           //获取价格
    public static final int SEND_DEMAND_CODE = 44;          //提交需求
    public static final int ZIXUN_LIST_CODE = 45;           //获取资讯列表
    public static final int ZIXUN_DETAILS_CODE = 46;        //获取资讯详情
    public static final int GET_JIESHI_CODE = 47;           //获取解释
    public static final int GET_FENRENYUAN_CODE = 48;       //获取简介
    public static final int BANJIANG_CODE = 49;             //颁奖盛典
    public static final int GET_DETAILS_CODE = 50;          //获取awrds详细
    public static final int GET_TEACH_CODE = 51;            //获取讲师详细
    public static final int PAY_CODE = 52;                  //支付
    public static final int GET_UNLINE_CODE = 53;           //获取下课分类
    public static final int TI_ORDER_CODE = 54;             //提交课程订单
    public static final int DELETE_DESGIN_LIST_CODE = 55;   //删除设计作品
    public static final int GET_HUO_JIANG_CODE = 56;            //获取设计师获奖list
    public static final int GET_WIN_WORK_DETAILS_CODE = 57;     //获取获奖作品详细
    public static final int GET_HE_ZUO_HUO_BAN_CODE = 58;       //获取合作伙伴
    /**
     * GET_HE_ZUO_HUO_BAN_CODE1 and GET_HE_ZUO_HUO_BAN_CODE2 repeat the description of
     * GET_HE_ZUO_HUO_BAN_CODE (58) but use 581 and 582. All three values differ from each other
     * and from the sequential run.
     */
    public static final int GET_HE_ZUO_HUO_BAN_CODE1 = 581;     //获取合作伙伴
    public static final int GET_HE_ZUO_HUO_BAN_CODE2 = 582;     //获取合作伙伴
    public static final int GET_QUDAO_PP_CODE = 59;             //获取渠道品牌详情
    public static final int PANDUAN_VIP_CODE = 60;          //判断用户是否为vip
    public static final int CREATE_CODE = 61;               //去vip界面
    public static final int GET_VIP_DETAILS_CODE = 62;      //获取vip界面信息
    public static final int GET_HUATI_CODE = 63;            //获取话题列表
    public static final int SAVE_MY_CITY_CODE = 64;         //保存城市列表
    public static final int SAVE_CODE = 65;                 //保存修改信息
    public static final int UPDATE_PWD_CODE = 66;           //修改密码
    public static final int GET_SIXIN = 67;                 //获取私信list
    public static final int SEND_MESSAGE_CODE = 68;         //私信私信
    public static final int GET_SI_XIN_CODE = 69;           //获取指定人私信聊天列表
    public static final int SEND_NEW_CODE = 70;             //发起话题
    public static final int SEND_COMMENT_CODE = 71;         //评论
    public static final int GET_HELP_CODE = 72;             //获取帮助评论信息
    public static final int HUA_TI_CODE = 73;               //获取指定话题信息
    public static final int GET_ALL_COMMENT_CODE = 74;      //获取指定话题里所有的评论
    public static final int DELETE_COMMENT_CODE = 75;       //删除某一评论
    public static final int DELETE_TOPIC_CODE = 76;         //删除某一个话题
    public static final int SAVE_DOWNLOAD_CODE = 77;        //将某一下载下来的作品存入到服务器中
    public static final int DELETE_DOWNLOAD_CODE = 78;      //删除我的下载中的某一个
    public static final int ZAN_CODE = 79;                  //点赞
    public static final int CANCEL_ZAN_CODE = 80;           //取消点赞
    public static final int TOPIC_LIST_CODE = 81;           //发表话题分类列表
    public static final int GET_EMPAY_CODE = 82;            //获取作品详细里面某一个的具体信息
    public static final int ONLINE_VODEO_CODE = 83;         //在线课程列表里点击详情
    public static final int GET_JU_BAO_CODE = 84;           //获取举报列表
    public static final int JUBAO_CAOZUO_CODE = 85;     //举报操作
    public static final int UPDATE_PHONE_CODE = 86;                 //绑定手机号
    public static final int GET_HOT_CODE = 87;              //首页搜索功能
    public static final int XIEYI_CODE = 88;                //登录注册协议
    public static final int VIP_DETAIL_CODE = 89;           //vip支付结果
    public static final int ZI_CLASS_CODE = 90;             //在线下课子分类
    public static final int KE_CLASS_CODE = 91;             //在线下课视频列表
    /**
     * The sequential run ends here at 92. The values already taken above 92 are 102, 221, 581, 582
     * and 901.
     */
    public static final int KE_DETAIL_CODE = 92;    //在线下课视频详细

    /**
     * Each path from here on starts with a slash, so IP must not end with one. For example, a base
     * ending in a slash would give two slashes before app in this URL.
     */
    public static final String UPLOAD_PIC_URL = IP + "/app/public/uploadimg";    //上传图片路由接口


    public static final String LOGIN = IP + "/app/public/login";    //登录
    /**
     * Built from exactly the same path as LOGIN, so LOGIN and LOGIN_BY_YAN name one endpoint.
     */
    public static final String LOGIN_BY_YAN = IP + "/app/public/login";    //登录


    /**
     * Not final, so it can be assigned a new value at runtime. A new value replaces the whole URL,
     * base address included, and assigning IP afterwards does not rebuild it.
     */
    public static String REGISTER = IP + "/app/public/register"; //注册

    /**
     * Like REGISTER, this field is not final. A replacement must be a complete address, because IP
     * is read only once, when the class is initialized.
     */
    public static String SEND_YAN_URL = IP + "/app/public/send_verify"; //验证码接口


    /**
     * Password reset, login, registration, verification and upload all sit under /app/public/.
     * These are the paths a client can reach before it has a session.
     */
    public static final String FORGET_PWD_URL = IP + "/app/public/forget_pass";    //忘记密码接口

    public static final String BANG_WEICHAT_URL = IP + "/app/public/bang";    //绑定第三方接口

    public static final String INDEX_URL = IP + "/app/index/index";    //首页接口

    public static final String CERTIFICAL_URL = IP + "/app/designer/desinger_massage";    //认证接口

    public static final String CER_CAO_ZUO_URL = IP + "/app/designer/attestation";    //认证操作接口

    public static final String GET_CITY_URL = IP + "/app/city/city_list";    //获取城市列表

    public static final String GET_WORK_TIME_URL = IP + "/app/category/gznx";    //从业年限

    public static final String GET_STYLE_URL = IP + "/app/category/sjsfg";  //设计风格

    public static final String SUCAI_LIST_URL = IP + "/app/fodder/fodder_list";    //素材列表

    public static final String SUCAI_DETAILS_URL = IP + "/app/fodder/fodder_detail";    //素材详情

    public static final String GET_CLASSIFY_URL = IP + "/app/category/scfl";    //获取画面搭配分类

    public static final String SAVE_WORK_LIST_URL = IP + "/app/production/production_upload";    //保存设计作品

    public static final String DESGIN_LIST_URL = IP + "/app/production/production_list";    //获取设计作品列表

    public static final String GET_DESGIN_LEVEL_URL = IP + "/app/level/level_list";    //获取设计师认证级别

    public static final String DESGIN_USER_LIST_UTL = IP + "/app/designer/designer_list";    //设计师列表

    public static final String DESIGNER_USER_DETAILS_URL = IP + "/app/designer/designer_detail";    //设计师详情

    public static final String COURSE_DETAILS_URL = IP + "/app/course/course_detail";    //课程详情

    public static final String GET_TRAINING_LIST_URL = IP + "/app/course/course_list";    //获取设计与培训列表

    /**
     * UP_WORK_URL ends in save, while SAVE_WORK_LIST_URL ends in production_upload, so the two
     * constants reach different endpoints although both concern saving a design work.
     */
    public static final String UP_WORK_URL = IP + "/app/production/save";    //保存上传的设计作品

    /**
     * Every ME_ URL below sits under /app/member/, next to UPDATE_USER_INFO and DEAL_DETAIL.
     */
    public static final String ME_HOMEPAGE = IP + "/app/member/index";    //获取我

    public static final String ME_NEED_ORDER = IP + "/app/member/demand";    //我的需求

    public static final String UPDATE_USER_INFO = IP + "/app/member/change_info";    //更改我的信息

    public static final String DEAL_DETAIL = IP + "/app/member/flowater";    //消费记录

    public static final String ME_COLLECT = IP + "/app/member/collect";    //我的收藏

    public static final String ME_COURSE = IP + "/app/member/leason";    //我的课程


    public static final String ME_PERSON = IP + "/app/member/focus";    //我的关注


    public static final String ME_LIU_YAN = IP + "/app/member/message";    //我的留言

    public static final String ME_DOWNLOAD = IP + "/app/member/download";    //我的下载


    public static final String ME_HELP = IP + "/app/member/help_center";    //帮助中心


    /**
     * ME_HELP_DETAIL and GET_HELP_DETAILS_URL further down both end in /app/member/help_detail, so
     * either constant reaches the same endpoint.
     */
    public static final String ME_HELP_DETAIL = IP + "/app/member/help_detail";    //帮助中心

    public static final String AITE_LIST_NAME = IP + "/app/category/atj_cate";    //爱特介绍栏名字

    public static final String AITE_DETAIL = IP + "/app/category/cate_info";    //爱特介绍栏名字详情

    public static final String AITE_NEWS = IP + "/app/news/atj_news";    //爱特资讯

    /**
     * AITE_BJSD and AITE_BANGJIANG_URL below are both built from /app/grand/grand.
     */
    public static final String AITE_BJSD = IP + "/app/grand/grand";    //爱特颁奖盛典

    public static final String APPLY_MESSAGE = IP + "/app/category/knows";    //报名须知

    public static final String OLD_GAME = IP + "/app/category/past_ss";    //往届赛事

    public static final String CONTACT_WE = IP + "/app/category/contact_us";    //联系我们

    public static final String APPLY_DETAIL = IP + "/app/index/join";    //报名须知

    /**
     * GET_WORK_CLASSIFY_URL and GET_STYLE_AND_ZOOM_URL both use /app/category/alkj.
     */
    public static final String GET_WORK_CLASSIFY_URL = IP + "/app/category/alkj"; //获取风格九块分类

    /**
     * Uses alfg, not alkj. Its trailing comment matches that of GET_STYLE_AND_ZOOM_URL, but the
     * two constants point at different paths.
     */
    public static final String GET_CASE_CLASSIFY_URL = IP + "/app/category/alfg"; //获取案例风格分类和空间分类

    public static final String GET_CASE_LIST_URL = IP + "/app/example/example_list"; //获取案例列表

    public static final String GET_STYLE_AND_ZOOM_URL = IP + "/app/category/alkj"; //获取案例风格分类和空间分类

    public static final String GET_CASE_DETAILS_URL = IP + "/app/example/example_detail"; //获取案例详情

    public static final String GET_WORK_DETAILS_URL = IP + "/app/production/production_detail";  //获取设计作品详情

    /**
     * Same path as GET_TRAINING_LIST_URL, /app/course/course_list.
     */
    public static final String ONLINE_DOWN_COURSE_LIST_URL = IP + "/app/course/course_list";  //在线下课列表

    public static final String ONLINE_COURSE_LIST_URL = IP + "/app/online/online_list";  //在线上课列表

    public static final String ONLINE_COURSE_DETAILS_URL = IP + "/app/online/online_detail";  //在线上课详情

    public static final String GET_COURSE_CLASSIFY_URL = IP + "/app/online/online_type";  //在线上课分类

    public static final String COLLECT_URL = IP + "/app/index/collect";  //收藏

    public static final String ATTENTION_URL = IP + "/app/index/focus";  //关注

    public static final String CANCEL_ATTENTION_URL = IP + "/app/index/focus_del";  //取消关注

    public static final String CENCEL_COLLECT_URL = IP + "/app/index/collect_del";  //取消收藏

    public static final String GET_QUDAO_CLASSIFY_URL = IP + "/app/category/qdfl";  //获取渠道首页分类

    public static final String GET_QUDAO_LIST_URL = IP + "/app/channels/channels_list";  //获取渠道首页品牌列表

    public static final String GET_QUDAO_DETAILS_URL = IP + "/app/channels/channels_detail";  //获取渠道首页详细信息

    public static final String GET_LIST_BY_CLASSIFY_URL = IP + "/app/channels/brand_list";  //获取渠道首页信息列表

    /**
     * Uses uploadfile, while UPLOAD_PIC_URL uses uploadimg; both sit under /app/public/.
     */
    public static final String UP_FILE_URL = IP + "/app/public/uploadfile";  //上传pdf

    /**
     * Same path as GET_TEACH_DETAILS_URL, /app/teacher/teacher_detail.
     */
    public static final String GET_ALL_TEASH_URLP = IP + "/app/teacher/teacher_detail";  //获取讲师信息

    public static final String GET_PLAN_URL = IP + "/app/category/demand_describ";  //获取方案要求

    public static final String GET_YIN_URL = IP + "/app/public/get_banner";  //获取轮播图接口

    public static final String GET_HESUAN_URL = IP + "/app/public/total_price";  //获取需求方案选择之后的价格参数

    /**
     * SEND_DEMAND_URL, TI_ORDER_URL and CREATE_ORDERNUMBER_URL all resolve to
     * /app/order/add_order. What the server does with a call depends on the parameters sent, not
     * on which constant was chosen.
     */
    public static final String SEND_DEMAND_URL = IP + "/app/order/add_order";    //提交需求

    /**
     * Goes to /app/index/add_demand, a different endpoint from the order path used just above.
     */
    public static final String SEND_DONGHUA_URL = IP + "/app/index/add_demand";    //合辑动画提交需求接口

    public static final String ZIXUN_LIST_URL = IP + "/app/news/news_list";    //获取资讯列表

    public static final String ZIXUN_DETAILS_URL = IP + "/app/news/news_detail";    //获取资讯详情

    public static final String GET_JIE_SHI_URL = IP + "/app/category/js";    //获取解释

    public static final String GET_FENRENYUAN_JIANJIE_URL = IP + "/app/category/fry_jj";    //获取简介

    public static final String AITE_BANGJIANG_URL = IP + "/app/grand/grand";    //获取爱特颁奖盛典

    /**
     * Same path as COURSE_DETAILS_URL, /app/course/course_detail.
     */
    public static final String GET_UNLINE_DRTAILS_URL = IP + "/app/course/course_detail";      //课程下课详细

    public static final String GET_TEACH_DETAILS_URL = IP + "/app/teacher/teacher_detail";    //讲师详情

    public static final String PAY_URL = IP + "/app/pay/go_pay";    //统一下单接口

    public static final String GET_UNLINE_TYPE_URL = IP + "/app/category/kcfl";    //在线下课间爱特课程下课分类

    public static final String TI_ORDER_URL = IP + "/app/order/add_order";    //提交订单,在线下课接口

    public static final String DELETE_DESGIN_LIST_URL = IP + "/app/production/production_del";    //删除设计作品

    public static final String GET_HUO_JIANG_URL = IP + "/app/production/ss_list";    //获得获奖作品列表

    public static final String GET_WIN_WORK_DETAILS_URL = IP + "/app/production/ss_detail";    //获取获奖作品详细

    public static final String GET_HE_ZUO_HUO_BAN_URL = IP + "/app/grand/partner";    //获取合作伙伴首页数据

    public static final String GET_QUDAO_PP_DETAILS_URL = IP + "/app/channels/brand_detail";    //获取品牌详情

    public static final String PANDUAN_USER_VIP_URL = IP + "/app/designer/is_vip";    //判断用户是否为vip

    /**
     * The third constant built from /app/order/add_order, after SEND_DEMAND_URL and TI_ORDER_URL.
     */
    public static final String CREATE_ORDERNUMBER_URL = IP + "/app/order/add_order";    //创建订单接口

    public static final String GET_USER_VIP_DETAILS_URL = IP + "/app/designer/vip_price";    //获取vip信息页面

    public static final String GET_HUATI_URL = IP + "/app/topic/topic_list";    //获取话题list

    public static final String SAVE_MY_CITY_URL = IP + "/app/city/moren_city";    //保存默认城市

    /**
     * Same path as UPDATE_USER_INFO, /app/member/change_info, so saving a style and changing user
     * info reach one endpoint.
     */
    public static final String SAVE_STYLE_URL = IP + "/app/member/change_info";    //保存风格

    /**
     * Changing the password and binding a phone number both sit under /app/public/, not
     * /app/member/.
     */
    public static final String UPDATE_PWD_URL = IP + "/app/public/change_pwd";    //修改密码接口

    public static final String GET_SIXIN_LIST = IP + "/app/member/message_list";    //获取私信列表

    public static final String SEND_MESSAGE_URL = IP + "/app/index/add_massage";  //私聊

    public static final String GET_SI_XIN_DETAILS_URL = IP + "/app/member/message_detail";  //获取指定人聊天记录

    public static final String SEND_NEW_TALK_URL = IP + "/app/index/topic";  //发表话题

    public static final String SEND_COMMENT_URL = IP + "/app/index/comment";  //提交评论接口

    public static final String GET_HELP_DETAILS_URL = IP + "/app/member/help_detail";  //获取帮助详情

    public static final String HUA_TI_DETAILS_URL = IP + "/app/topic/topic_detail";  //获取话题详情

    public static final String GET_ALL_COMMENT_URL = IP + "/app/topic/comment";  //获取话题下所有的评论

    public static final String DELETE_COMMENT_URL = IP + "/app/index/comment_del";  //删除指定的评论

    public static final String DELETE_TOPIC_URL = IP + "/app/index/topic_del";//删除话题

    public static final String SAVE_DOWNLOAD_RECORD_URL = IP + "/app/index/add_download";  //某一下载的作品存入到服务器

    public static final String DELETE_DOWNLOAD_URL = IP + "/app/index/del_download";  //删除某一下载下来的作品

    public static final String ZAN_URL = IP + "/app/index/zan";  //点赞

    public static final String CANCEL_ZAN_URL = IP + "/app/index/zan_del";  //取消点赞

    public static final String TOPIC_LIST_URL = IP + "/app/topic/toptype";  //发表话题分类列表

    public static final String GET_EMPAY_DETAILS_URL = IP + "/app/production/have_production";  //获取某一个作品详情里的具体信息

    /**
     * ONLINE_VIDEO_DETAILS_URL and KE_DETAIL_URL are both built from /app/online/video_detail.
     */
    public static final String ONLINE_VIDEO_DETAILS_URL = IP + "/app/online/video_detail";  //获取在线课程列表里边的视频详情

    public static final String GET_JU_BAO_REASON_URL = IP + "/app/index/report_reason";  //获取举报原因列表接口

    public static final String JU_BAO_CAOZUO = IP + "/app/index/report";  //举报操作

    public static final String UPDATE_PHONE_URL = IP + "/app/public/bang_mobile";  //绑定手机号接口

    public static final String GET_HOT_LIST_URL = IP + "/app/index/hot_search";  //获取热搜词

    public static final String XIEYI_URL = IP + "/app/public/word";  //协议

    public static final String VIP_DETAIL_URL = IP + "/app/designer/vip_result";  //vip支付完成之后接口

    /**
     * Sits under /app/news/, unlike its neighbours KE_CLASS_URL and KE_DETAIL_URL, which use
     * /app/online/.
     */
    public static final String ZI_CLASS_URL = IP + "/app/news/news_type";  //子分类资讯

    public static final String KE_CLASS_URL = IP + "/app/online/video_list";  //视频列表接口

    /**
     * Last URL. A new one follows the same pattern, IP plus a path that begins with a slash, and
     * must be declared after IP.
     */
    public static final String KE_DETAIL_URL = IP + "/app/online/video_detail";  //视频详情接口
}
