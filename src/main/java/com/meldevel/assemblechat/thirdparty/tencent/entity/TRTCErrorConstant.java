/*
 * Maps numeric error codes reported by the IM SDK and its server side to readable Chinese
 * descriptions, and returns the description for a given code. init fills the shared static map: it
 * clears the map first and then inserts one entry per code. Most entries are literal text, and
 * three come from an app string resource read through the application context. getCodeDes only
 * reads that map and substitutes a fixed fallback message when the lookup finds nothing usable.
 * getCodeDes can only return something other than the fallback after init has run, and init itself
 * needs the application context to be reachable.
 */
package com.meldevel.assemblechat.thirdparty.tencent.entity;

import android.text.TextUtils;

import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Module:   TRTCErrorConstant
 * <p>
 * Function: 云通信系统错误码对照表
 */
public class TRTCErrorConstant {
    /**
     * Shared, public and mutable lookup table keyed by the boxed error code. It starts empty, so
     * every lookup misses until init runs. Because the field is public and not final, other code
     * can add, remove or replace entries, or replace the map itself, and getCodeDes sees those
     * changes on its next call.
     */
    public static Map<Integer, String> TRTCErrorCodeMap = new HashMap<>();

    /**
     * The raw int code is autoboxed to an Integer key for the lookup. This method does not call
     * init, so while the map is empty each call returns the fallback text.
     */
    public static String getCodeDes(int code) {
        // TextUtils.isEmpty returns true both for null (no such key) and for a zero-length value,
        // so either case yields the fallback; otherwise the map is read a second time to return
        // the value. Example: after init, getCodeDes(7004) returns the file-not-found text
        // registered below. getCodeDes(6003) finds no key, since 6001, 6002 and 6004 are
        // registered but 6003 is not, so it returns the fallback.
        return TextUtils.isEmpty(TRTCErrorCodeMap.get(code)) ? "发送失败" : TRTCErrorCodeMap.get(code);
    }

    /**
     * Can run more than once: each run restores the same literal entries and reads the string
     * resource again, so a later run picks up whatever that resource resolves to at that time. The
     * order of the put calls does not affect lookups because the map is keyed by code, although a
     * key put twice keeps only the value from its last put.
     */
    public static void init() {
        // Clearing first removes any entries that other code added through the public field,
        // leaving exactly the codes listed here.
        TRTCErrorCodeMap.clear();
        // The 6xxx and 7xxx codes that follow describe failures inside the client SDK: bad
        // parameters, local IO and storage, memory, thread misuse, files, login state and the TLS
        // layer.
        TRTCErrorCodeMap.put(6017, "参数无效，请检查参数是否符合要求");
        TRTCErrorCodeMap.put(6022, "操作本地 IO 错误，检查是否有读写权限，磁盘是否已满");
        TRTCErrorCodeMap.put(6027, "错误的 JSON 格式");
        TRTCErrorCodeMap.put(6028, "内存不足");
        TRTCErrorCodeMap.put(6001, "PB 解析失败，内部错误");
        TRTCErrorCodeMap.put(6002, "PB 序列化失败，内部错误");
        TRTCErrorCodeMap.put(6013, "IM SDK 未初始化");
        TRTCErrorCodeMap.put(6005, "加载本地数据库操作失败，可能存储文件有损坏");
        TRTCErrorCodeMap.put(6019, "本地数据库操作失败");
        TRTCErrorCodeMap.put(7001, "跨线程错误");
        TRTCErrorCodeMap.put(7002, "TinyId 为空，内部错误");
        TRTCErrorCodeMap.put(7003, "UserID 非法");
        TRTCErrorCodeMap.put(7004, "文件不存在");
        TRTCErrorCodeMap.put(7005, "文件大小超出了限制");
        TRTCErrorCodeMap.put(7006, "空文件");
        TRTCErrorCodeMap.put(7007, "文件打开失败");
        TRTCErrorCodeMap.put(6014, "IM SDK 未登录，请先登录");
        TRTCErrorCodeMap.put(6026, "自动登录时，并没有登录过该用户，这时候请调用 login 接口重新登录");
        TRTCErrorCodeMap.put(6206, "登录 过期");
        TRTCErrorCodeMap.put(6208, "其他终端登录同一个帐号，引起已登录的帐号被踢，需重新登录");
        TRTCErrorCodeMap.put(7501, "登录正在执行中");
        TRTCErrorCodeMap.put(7502, "登出正在执行中");
        TRTCErrorCodeMap.put(7503, "TLS SDK 初始化失败，内部错误");
        TRTCErrorCodeMap.put(7504, "TLS SDK 未初始化，内部错误");
        TRTCErrorCodeMap.put(7505, "TLS SDK TRANS 包格式错误，内部错误");
        TRTCErrorCodeMap.put(7506, "TLS SDK 解密失败，内部错误");
        TRTCErrorCodeMap.put(7507, "TLS SDK 请求失败，内部错误");
        TRTCErrorCodeMap.put(7508, "TLS SDK 请求超时，内部错误");
        TRTCErrorCodeMap.put(7508, "TLS SDK 请求超时，内部错误");
        // The codes from here to 6021 cover invalid conversations, file-transfer authentication,
        // upload and download, HTTP requests, and invalid message elements or objects.
        TRTCErrorCodeMap.put(6004, "会话无效，getConversation 时检查是否已经登录，如未登录获取会话，会有此错误码返回");
        TRTCErrorCodeMap.put(6006, "文件传输鉴权失败，建议检查文件格式是否正确");
        TRTCErrorCodeMap.put(6007, "文件传输获取 Server 列表失败");
        TRTCErrorCodeMap.put(6008, "文件传输上传失败，请检查网络是否连接，如果上传的是图片，确认图片能够正常打开");
        TRTCErrorCodeMap.put(6009, "文件传输下载失败，请检查网络，或者文件、语音是否已经过期，目前资源文件存储7天");
        TRTCErrorCodeMap.put(6010, "HTTP 请求失败，请检查 URL 地址是否合法，可在网页浏览器尝试访问该 URL 地址");
        TRTCErrorCodeMap.put(6016, "IM SDK 无效消息 elem，具体可查看错误信息进一步定义哪个字段");
        TRTCErrorCodeMap.put(6021, "无效的对象，例如用户自己生成 TIMImage 对象，或内部赋值错误导致对象无效");
        // 8001 to 8003 concern message length, a mismatched request and reply key, and image
        // conversion. The size limits quoted in this and later texts are shown to the user only;
        // this class checks nothing.
        TRTCErrorCodeMap.put(8001, "消息长度超出限制，消息长度不要超过8k，消息长度是各个 elem 长度的总和，elem 长度是所有 elem 字段的长度总和");
        TRTCErrorCodeMap.put(8002, "消息 KEY 错误，内部错误，网络请求包的 KEY 和 回复包的不一致");
        TRTCErrorCodeMap.put(8003, "图片转换 HTTP 请求失败");
        // The 85xx entries describe invalid group IDs, names, introductions, notices, avatars and
        // name cards, plus member-count and invitation rules.
        TRTCErrorCodeMap.put(8501, "群组 ID 非法，自定义群组 ID 必须为可打印 ASCII 字符（0x20-0x7e），最长48个字节，且前缀不能为 @TGS#（避免与服务端默认分配的群组 ID 混淆）");
        TRTCErrorCodeMap.put(8502, "群名称非法，群名称最长30字节，字符编码必须是 UTF-8 ，如果包含中文，可能用多个字节表示一个中文字符，请注意检查字符串的字节长度");
        TRTCErrorCodeMap.put(8503, "群简介非法，群简介最长240字节，字符编码必须是 UTF-8 ，如果包含中文，可能用多个字节表示一个中文字符，请注意检查字符串的字节长度");
        TRTCErrorCodeMap.put(8504, "群公告非法，群公告最长300字节，字符编码必须是 UTF-8 ，如果包含中文，可能用多个字节表示一个中文字符，请注意检查字符串的字节长度");
        TRTCErrorCodeMap.put(8505, "群头像 URL 非法，群头像 URL 最长100字节，可在网页浏览器尝试访问该 URL 地址");
        TRTCErrorCodeMap.put(8506, "群名片非法，群名片最长50字节，字符编码必须是 UTF-8 ，如果包含中文，可能用多个字节表示一个中文字符，请注意检查字符串的字节长度");
        TRTCErrorCodeMap.put(8507, "超过群组成员数的限制，在创建群和邀请成员时，指定的成员数超出限制，最大群成员数量：专业版是200人；增值服务可扩展至2000人，旗舰版是2000人；增值服务可扩展至6000人，音视频聊天室和在线成员广播大群无限制");
        TRTCErrorCodeMap.put(8508, "不允许申请加入 Private 群组，任意群成员可邀请入群，且无需被邀请人同意");
        TRTCErrorCodeMap.put(8509, "不允许邀请角色为群主的成员，请检查角色字段是否填写正确");
        TRTCErrorCodeMap.put(8510, "不允许邀请0个成员，请检查成员字段是否填写正确");
        // The 90xx entries describe invalid profile fields, remarks, friend-request wording and
        // source, and friend-group names.
        TRTCErrorCodeMap.put(9001, "资料字段非法，资料支持标配字段及自定义字段，其中自定义字段的关键字，必须是英文字母，且长度不得超过8字节，自定义字段的值最长不能超过500字节");
        TRTCErrorCodeMap.put(9002, "备注字段非法，最大96字节，字符编码必须是 UTF-8 ，如果包含中文，可能用多个字节表示一个中文字符，请注意检查字符串的字节长度");
        TRTCErrorCodeMap.put(9003, "请求添加好友的请求说明字段非法，最大120字节，字符编码必须是 UTF-8 ，如果包含中文，可能用多个字节表示一个中文字符，请注意检查字符串的字节长度");
        TRTCErrorCodeMap.put(9004, "请求添加好友的添加来源字段非法，来源需要添加“AddSource_Type_”前缀");
        TRTCErrorCodeMap.put(9005, "好友分组字段非法，必须不为空，每个分组的名称最长30字节，字符编码必须是 UTF-8 ，如果包含中文，可能用多个字节表示一个中文字符，请注意检查字符串的字节长度");
        // The 95xx entries cover the transport layer: SSO encryption and authentication,
        // compression, request throttling, and socket, routing and timeout failures.
        TRTCErrorCodeMap.put(9501, "SSO 加密失败，内部错误");
        TRTCErrorCodeMap.put(9502, "SSO 解密失败，内部错误");
        TRTCErrorCodeMap.put(9503, "SSO 未完成鉴权，可能登录未完成，请在登录完成后再操作");
        TRTCErrorCodeMap.put(9504, "数据包压缩失败，内部错误");
        TRTCErrorCodeMap.put(9505, "数据包解压失败，内部错误");
        TRTCErrorCodeMap.put(9506, "调用频率限制，最大每秒发起5次请求");
        TRTCErrorCodeMap.put(9507, "网络请求队列超过同时请求数量的最大限制，最大请求数量为1000个");
        TRTCErrorCodeMap.put(9508, "网络已断开，未建立连接，或者建立 socket 连接时，检测到无网络");
        TRTCErrorCodeMap.put(9509, "网络连接已建立，重复创建连接，内部错误");
        TRTCErrorCodeMap.put(9510, "建立网络连接超时，请等网络恢复后重试");
        TRTCErrorCodeMap.put(9511, "网络连接已被拒绝，请求过于频繁，服务端拒绝服务");
        TRTCErrorCodeMap.put(9512, "没有到达网络的可用路由，请等网络恢复后重试");
        TRTCErrorCodeMap.put(9513, "系统中没有足够的缓冲区空间资源可用来完成调用，系统过于繁忙，内部错误");
        TRTCErrorCodeMap.put(9514, "对端重置了连接，可能服务端过载，SDK 内部会自动重连，请等网络连接成功 onConnSucc （ iOS ） 或 onConnected （ Android ） 回调后重试");
        TRTCErrorCodeMap.put(9515, "socket 套接字无效，内部错误");
        TRTCErrorCodeMap.put(9516, "IP 地址解析失败，内部错误，可能是本地 imsdk_config 配置文件被损坏，读取到 IP 地址非法");
        TRTCErrorCodeMap.put(9517, "网络连接到中间节点或服务端重置，引起连接失效，内部错误，SDK 内部会自动重连，请等网络连接成功 onConnSucc （ iOS ） 或 onConnected （ Android ） 回调后重试");
        TRTCErrorCodeMap.put(9518, "请求包等待进入待发送队列超时，发送时网络连接建立比较慢 或 频繁断网重连时，会出现该错误，请检查网络连接是否正常");
        TRTCErrorCodeMap.put(9519, "请求包已进入 IM SDK 待发送队列，等待进入操作系统的网络层时超时");
        TRTCErrorCodeMap.put(9520, "请求包已由 IM SDK 待发送队列进入操作系统网络层，等待服务端回包超时");
        TRTCErrorCodeMap.put(9521, "请求包已进入待发送队列，部分数据已发送，等待发送剩余部分出现超时，可能上行带宽不足，请检查网络是否畅通，在回调错误时检测有联网。");
        // Unlike the literal entries, 9523 to 9525 resolve the im_net_error_msg resource by
        // calling getString on AppApplication.getContext(), so that context must be usable when
        // init runs. All three codes share one text, and if the resource is empty, getCodeDes
        // treats it as missing and returns the fallback.
        TRTCErrorCodeMap.put(9523, AppApplication.getContext().getString(R.string.im_net_error_msg));
        TRTCErrorCodeMap.put(9524, AppApplication.getContext().getString(R.string.im_net_error_msg));
        TRTCErrorCodeMap.put(9525, AppApplication.getContext().getString(R.string.im_net_error_msg));
        // The six-digit 114xxx and 115xxx codes describe failures while sending resource files:
        // missing or inaccessible files, size limits, user cancellation, read failures, timeouts
        // and MD5 check failures.
        TRTCErrorCodeMap.put(114000, "要发送的资源文件不存在");
        TRTCErrorCodeMap.put(114001, "要发送的资源文件不允许访问");
        TRTCErrorCodeMap.put(114002, "文件大小超过限制");
        TRTCErrorCodeMap.put(114003, "用户取消发送，如发送过程中登出等原因");
        TRTCErrorCodeMap.put(114004, "读取文件内容失败");
        TRTCErrorCodeMap.put(114005, "资源文件（如图片、文件、语音、视频）传输超时，一般是网络问题导致");
        TRTCErrorCodeMap.put(114011, "参数非法");
        TRTCErrorCodeMap.put(115066, "文件 MD5 校验失败");
        TRTCErrorCodeMap.put(115068, "分片 MD5 校验失败");
        // 60002 to 60021 are REST interface errors: malformed HTTP or JSON, wrong UserID or
        // UserSig, SDKAppID problems and rate limits. Several codes share the same text, so the
        // returned string alone cannot tell them apart.
        TRTCErrorCodeMap.put(60002, "HTTP 解析错误 ，请检查 HTTP 请求 URL 格式。");
        TRTCErrorCodeMap.put(60003, "HTTP 请求 JSON 解析错误，请检查 JSON 格式。");
        TRTCErrorCodeMap.put(60004, "请求 URI 或 JSON 包体中 UserID 或 UserSig 错误。");
        TRTCErrorCodeMap.put(60005, "请求 URI 或 JSON 包体中 UserID 或 UserSig 错误。");
        TRTCErrorCodeMap.put(60006, "SDKAppID 失效，请核对 SDKAppID 有效性。");
        TRTCErrorCodeMap.put(60007, "REST 接口调用频率超过限制，请降低请求频率。");
        TRTCErrorCodeMap.put(60008, "服务请求超时或 HTTP 请求格式错误，请检查并重试。");
        TRTCErrorCodeMap.put(60009, "请求资源错误，请检查请求 URL。");
        TRTCErrorCodeMap.put(60010, "REST API 请求的 UserID 字段请填写 App 管理员帐号。");
        TRTCErrorCodeMap.put(60011, "SDKAppID 请求频率超限，请降低请求频率。");
        TRTCErrorCodeMap.put(60012, "REST 接口需要带 SDKAppID，请检查请求 URL 中的 SDKAppID。");
        TRTCErrorCodeMap.put(60013, "HTTP 响应包 JSON 解析错误。");
        TRTCErrorCodeMap.put(60014, "置换帐号超时。");
        TRTCErrorCodeMap.put(60015, "请求包体 UserID 类型错误，请确认 UserID 为字符串格式。");
        TRTCErrorCodeMap.put(60016, "SDKAppID 被禁用。");
        TRTCErrorCodeMap.put(60017, "请求被禁用。");
        TRTCErrorCodeMap.put(60018, "请求过于频繁，请稍后重试。");
        TRTCErrorCodeMap.put(60019, "请求过于频繁，请稍后重试。");
        TRTCErrorCodeMap.put(60020, "您的专业版套餐包已到期并停用，请登录 即时通信 IM 购买页面 重新购买套餐包。购买后，将在5分钟后生效。");
        TRTCErrorCodeMap.put(60021, "RestAPI 调用来源 IP 非法。");
        // 80002 to 80004 are server-side refusals to deliver a message: the body is too long, a
        // pre-send callback failed or timed out, or an image has sensitive content.
        TRTCErrorCodeMap.put(80002, "发消息包体过长，目前支持最大8k消息包体长度，请减少包体大小重试。");
        TRTCErrorCodeMap.put(80003, "发单聊消息前回调或发群聊消息前回调失败或回包超时，消息不下发。可在控制台自助配置 事件发生之前回调超时的处理策略。");
        TRTCErrorCodeMap.put(80004, "消息中图片存在敏感内容，禁止下发。");
        // The 70xxx, 71000 and 72xxx codes cover UserSig validation, account lookup and
        // blacklisting, login restrictions, administrator rights, account deletion and usage
        // quotas.
        TRTCErrorCodeMap.put(70001, "UserSig 已过期，请重新生成");
        TRTCErrorCodeMap.put(70002, "UserSig 长度为0，请检查传入的 UserSig 是否正确");
        TRTCErrorCodeMap.put(70003, "UserSig 非法，请使用官网提供的 API 重新 生成 UserSig");
        TRTCErrorCodeMap.put(70005, "UserSig 非法，请使用官网提供的 API 重新 生成 UserSig");
        TRTCErrorCodeMap.put(70009, "UserSig 验证失败，可能因为生成 UserSig 时混用了其他 SDKAppID 的私钥或密钥导致，请使用对应 SDKAppID 下的私钥或密钥重新 生成 UserSig");
        TRTCErrorCodeMap.put(70013, "请求中的 UserID 与生成 UserSig 时使用的 UserID 不匹配，您可以在即时通信 IM 控制台的【 开发辅助工具】页面校验 UserSig");
        TRTCErrorCodeMap.put(70014, "请求中的 SDKAppID 与生成 UserSig 时使用的 SDKAppID 不匹配，您可以在即时通信 IM 控制台的【 开发辅助工具】页面校验 UserSig");
        TRTCErrorCodeMap.put(70016, "公钥不存在，UserSig 验证失败，请在即时通信 IM 控制台 获取密钥");
        TRTCErrorCodeMap.put(70020, "SDKAppID 未找到，请在即时通信 IM 控制台确认应用信息");
        TRTCErrorCodeMap.put(70050, "UserSig 验证次数过于频繁");
        TRTCErrorCodeMap.put(70051, "帐号被拉入黑名单");
        TRTCErrorCodeMap.put(70107, "请求的用户帐号不存在");
        TRTCErrorCodeMap.put(70114, "因安全原因被限制登录，请不要频繁登录");
        TRTCErrorCodeMap.put(70169, "服务端内部超时，请稍后重试");
        TRTCErrorCodeMap.put(70202, "服务端内部超时，请稍后重试");
        TRTCErrorCodeMap.put(70206, "请求中批量数量不合法");
        TRTCErrorCodeMap.put(70402, "参数非法，请检查必填字段是否填充，或者字段的填充是否满足协议要求");
        TRTCErrorCodeMap.put(70403, "请求失败，需要 App 管理员权限");
        TRTCErrorCodeMap.put(70398, "帐号数超限");
        TRTCErrorCodeMap.put(70500, "服务端内部错误，请稍后重试");
        TRTCErrorCodeMap.put(71000, "删除帐号失败");
        TRTCErrorCodeMap.put(72000, "您当前应用为体验版，日活跃用户数（DAU）超过免费额度。若需解除该限制，请将应用升级为专业版或旗舰版，具体操作指引请参见 购买指引。");
        TRTCErrorCodeMap.put(72001, "请在控制台开启用户状态查询及状态变更通知配置，具体操作指引请参见 操作指引");
        // 40xxx codes are profile errors: missing accounts, sensitive words, read and write
        // permissions on profile fields, and value length or type mismatches.
        TRTCErrorCodeMap.put(40001, "请求参数错误，请根据错误描述检查请求是否正确");
        TRTCErrorCodeMap.put(40002, "请求参数错误，没有指定需要拉取资料的用户帐号");
        TRTCErrorCodeMap.put(40003, "请求的用户帐号不存在");
        TRTCErrorCodeMap.put(40004, "请求需要 App 管理员权限");
        TRTCErrorCodeMap.put(40005, "资料字段中包含敏感词");
        TRTCErrorCodeMap.put(40006, "服务端内部错误，请稍后重试");
        TRTCErrorCodeMap.put(40007, "没有资料字段的读权限，详情可参见 资料字段");
        TRTCErrorCodeMap.put(40008, "没有资料字段的写权限，详情可参见 资料字段");
        TRTCErrorCodeMap.put(40009, "资料字段的 Tag 不存在");
        TRTCErrorCodeMap.put(40601, "资料字段的 Value 长度超过500字节");
        TRTCErrorCodeMap.put(40605, "标配资料字段的 Value 错误，详情可参见 标配资料字段");
        TRTCErrorCodeMap.put(40610, "资料字段的 Value 类型不匹配，详情可参见 标配资料字段");
        // 30xxx and 31xxx codes belong to the friend relationship chain: limits on friends,
        // groups, pending requests and blacklists, verification settings and security throttling.
        TRTCErrorCodeMap.put(30001, "请求参数错误，请根据错误描述检查请求是否正确");
        TRTCErrorCodeMap.put(30002, "SDKAppID 不匹配");
        TRTCErrorCodeMap.put(30003, "请求的用户帐号不存在");
        TRTCErrorCodeMap.put(30004, "请求需要 App 管理员权限");
        TRTCErrorCodeMap.put(30005, "关系链字段中包含敏感词");
        TRTCErrorCodeMap.put(30006, "服务端内部错误，请重试");
        TRTCErrorCodeMap.put(30007, "网络超时，请稍后重试");
        TRTCErrorCodeMap.put(30008, "并发写导致写冲突，建议使用批量方式");
        TRTCErrorCodeMap.put(30009, "后台禁止该用户发起加好友请求");
        TRTCErrorCodeMap.put(30010, "自己的好友数已达系统上限");
        TRTCErrorCodeMap.put(30011, "分组已达系统上限");
        TRTCErrorCodeMap.put(30012, "未决数已达系统上限");
        TRTCErrorCodeMap.put(30013, "黑名单数已达系统上限");
        TRTCErrorCodeMap.put(30014, "对方的好友数已达系统上限");
        TRTCErrorCodeMap.put(30515, "请求添加好友时，对方在自己的黑名单中，不允许加好友");
        TRTCErrorCodeMap.put(30516, "请求添加好友时，对方的加好友验证方式是不允许任何人添加自己为好友");
        TRTCErrorCodeMap.put(30525, "请求添加好友时，自己在对方的黑名单中，不允许加好友");
        // Per its text, 30539 marks a request that created a pending relationship because the
        // other side requires confirmation. getCodeDes still returns it like any other
        // description.
        TRTCErrorCodeMap.put(30539, "A 请求加 B 为好友，B 的加好友验证方式被设置为“AllowType_Type_NeedConfirm”，这时 A 与 B 之间只能形成未决关系，该返回码用于标识加未决成功，以便与加好友成功的返回码区分开，调用方可以捕捉该错误给用户一个合理的提示");
        TRTCErrorCodeMap.put(30540, "添加好友请求被安全策略打击，请勿频繁发起添加好友请求");
        TRTCErrorCodeMap.put(30614, "请求的未决不存在");
        TRTCErrorCodeMap.put(31704, "与请求删除的帐号之间不存在好友关系");
        TRTCErrorCodeMap.put(31707, "删除好友请求被安全策略打击，请勿频繁发起删除好友请求");
        TRTCErrorCodeMap.put(31804, "请求的用户帐号不存在");
        // 50xxx and 51xxx codes relate to accounts and conversations, including conversation
        // marks, conversation groups and the pinned-conversation limit.
        TRTCErrorCodeMap.put(50001, "请求的用户帐号不存在");
        TRTCErrorCodeMap.put(50002, "请求参数错误，请根据错误描述检查请求是否正确");
        TRTCErrorCodeMap.put(50003, "请求需要 App 管理员权限");
        TRTCErrorCodeMap.put(50004, "服务端内部错误，请重试");
        TRTCErrorCodeMap.put(50005, "网络超时，请稍后重试");
        TRTCErrorCodeMap.put(51006, "修改会话标记时，调整的会话数为空或者超过了100个上限。");
        TRTCErrorCodeMap.put(51007, "GroupID 换 GroupCode 失败，内部错误或 Group 已经解散。");
        TRTCErrorCodeMap.put(51008, "会话分组的总的会话数超过了1000。");
        TRTCErrorCodeMap.put(51009, "删除会话分组时分组不存在。");
        TRTCErrorCodeMap.put(51010, "会话分组数超过了20个上限。");
        TRTCErrorCodeMap.put(51011, "会话分组名超过了32个字节。");
        TRTCErrorCodeMap.put(51012, "超过置顶会话数量上限。置顶会话数上限为50，不支持增加。");
        // 20xxx codes are one-to-one message errors: invalid senders or receivers, blocking,
        // friendship checks, muting and recall limits. 21005 and the 22xxx codes that follow cover
        // push token and push certificate errors.
        TRTCErrorCodeMap.put(20001, "请求包非法");
        TRTCErrorCodeMap.put(20002, "UserSig 或 A2 失效");
        TRTCErrorCodeMap.put(20003, "消息发送方或接收方 UserID 无效或不存在，请检查 UserID 是否已导入即时通信 IM");
        TRTCErrorCodeMap.put(20004, "网络异常，请重试");
        TRTCErrorCodeMap.put(20005, "服务端内部错误，请重试");
        TRTCErrorCodeMap.put(20006, "触发发送单聊消息之前回调，App 后台返回禁止下发该消息");
        TRTCErrorCodeMap.put(20007, "发送单聊消息，被对方拉黑，禁止发送");
        TRTCErrorCodeMap.put(20008, "消息发送方和接收方属于不同的 SDKAppID");
        TRTCErrorCodeMap.put(20009, "消息发送双方互相不是好友，禁止发送（配置单聊消息校验好友关系才会出现）");
        TRTCErrorCodeMap.put(20010, "发送单聊消息，自己不是对方的好友（单向关系），禁止发送");
        TRTCErrorCodeMap.put(20011, "发送单聊消息，对方不是自己的好友（单向关系），禁止发送");
        TRTCErrorCodeMap.put(20012, "发送方被禁言，该条消息被禁止发送");
        TRTCErrorCodeMap.put(20016, "消息撤回超过了时间限制（默认2分钟）");
        TRTCErrorCodeMap.put(20018, "删除漫游内部错误");
        TRTCErrorCodeMap.put(20022, "该待撤回的消息不存在，请检查");
        TRTCErrorCodeMap.put(20023, "该消息已被撤回");
        TRTCErrorCodeMap.put(21005, "设置 token 请求比登录请求先到后台，请确保先登录，后设置 token");
        TRTCErrorCodeMap.put(22001, "没有上传过任何离线推送证书");
        TRTCErrorCodeMap.put(22002, "网络异常，请重试");
        TRTCErrorCodeMap.put(22003, "上传的 token 为空");
        TRTCErrorCodeMap.put(22004, "上传的 token 长度超过256字节");
        TRTCErrorCodeMap.put(22005, "登录请求数据超过1024字节");
        TRTCErrorCodeMap.put(22006, "请求超频");
        // 90xxx and 93000 codes describe malformed JSON send or push requests, target-account
        // limits, tag rules and push quotas. 90992, 90994, 90995 and 91000 are generic
        // internal-service errors.
        TRTCErrorCodeMap.put(90001, "JSON 格式解析失败，请检查请求包是否符合 JSON 规范");
        TRTCErrorCodeMap.put(90002, "JSON 格式请求包中 MsgBody 不符合消息格式描述，或者 MsgBody 不是 Array 类型，请参考 TIMMsgElement 对象 的定义");
        TRTCErrorCodeMap.put(90003, "JSON 格式请求包体中缺少 To_Account 字段或者 To_Account 帐号不存在");
        TRTCErrorCodeMap.put(90005, "JSON 格式请求包体中缺少 MsgRandom 字段或者 MsgRandom 字段不是 Integer 类型");
        TRTCErrorCodeMap.put(90006, "JSON 格式请求包体中缺少 MsgTimeStamp 字段或者 MsgTimeStamp 字段不是 Integer 类型");
        TRTCErrorCodeMap.put(90007, "JSON 格式请求包体中 MsgBody 类型不是 Array 类型，请将其修改为 Array 类型");
        TRTCErrorCodeMap.put(90008, "JSON 格式请求包体中缺少 From_Account 字段或者 From_Account 帐号不存在");
        TRTCErrorCodeMap.put(90009, "请求需要 App 管理员权限");
        TRTCErrorCodeMap.put(90010, "JSON 格式请求包不符合消息格式描述，请参考 TIMMsgElement 对象 的定义");
        TRTCErrorCodeMap.put(90011, "批量发消息目标帐号超过500，请减少 To_Account 中目标帐号数量");
        TRTCErrorCodeMap.put(90012, "To_Account 没有注册或不存在，请确认 To_Account 是否导入即时通信 IM 或者是否拼写错误");
        TRTCErrorCodeMap.put(90018, "请求的帐号数量超过限制");
        TRTCErrorCodeMap.put(90022, "推送条件中的 TagsOr 和 TagsAnd 有重复标签");
        TRTCErrorCodeMap.put(90024, "推送过于频繁，每两次推送间隔必须大于1秒");
        TRTCErrorCodeMap.put(90026, "消息离线存储时间错误（最多不能超过7天）");
        TRTCErrorCodeMap.put(90030, "属性长度为0或大于50");
        TRTCErrorCodeMap.put(90031, "JSON 格式请求包体中 SyncOtherMachine 字段不是 Integer 类型");
        TRTCErrorCodeMap.put(90032, "推送条件中的 tag 数量大于10，或添加标签请求中的标签数量大于10");
        TRTCErrorCodeMap.put(90033, "属性无效");
        TRTCErrorCodeMap.put(90034, "标签长度大于50");
        TRTCErrorCodeMap.put(90040, "推送条件中其中1个 tag 为空");
        TRTCErrorCodeMap.put(90043, "JSON 格式请求包中 OfflinePushInfo 不符合消息格式描述，请参考 OfflinePushInfo 对象 的定义");
        TRTCErrorCodeMap.put(90044, "JSON 格式请求包体中 MsgLifeTime 字段不是 Integer 类型");
        TRTCErrorCodeMap.put(90045, "未开通全员推送功能");
        TRTCErrorCodeMap.put(90047, "推送次数超过当天限额（默认为100次）");
        TRTCErrorCodeMap.put(90048, "请求的用户帐号不存在");
        TRTCErrorCodeMap.put(90054, "撤回请求中的 MsgKey 不合法");
        TRTCErrorCodeMap.put(90055, "批量发消息的包体过长，目前支持最大8k消息包体长度");
        TRTCErrorCodeMap.put(90994, "服务内部错误，请重试");
        TRTCErrorCodeMap.put(90995, "服务内部错误，请重试");
        TRTCErrorCodeMap.put(91000, "服务内部错误，请重试");
        TRTCErrorCodeMap.put(90992, "服务内部错误，请重试；如果所有请求都返回该错误码，且 App 配置了第三方回调，请检查 App 服务端是否正常向即时通信 IM 后台服务端返回回调结果");
        TRTCErrorCodeMap.put(93000, "JSON 数据包超长，消息包体请不要超过8k");
        TRTCErrorCodeMap.put(91101, "Web 端长轮询被踢（Web 端同时在线实例个数超出限制）");
        // 10xxx codes are group errors: permissions, group existence, membership and capacity,
        // muting, response size, and limits on recalling or deleting messages.
        TRTCErrorCodeMap.put(10002, "服务端内部错误，请重试");
        TRTCErrorCodeMap.put(10003, "请求中的接口名称错误，请核对接口名称并重试");
        TRTCErrorCodeMap.put(10004, "参数非法，请根据错误描述检查请求是否正确");
        TRTCErrorCodeMap.put(10005, "请求包体中携带的帐号数量过多");
        TRTCErrorCodeMap.put(10006, "操作频率限制，请尝试降低调用的频率");
        TRTCErrorCodeMap.put(10007, "操作权限不足（例如 Public 群组中普通成员尝试执行踢人操作，但只有 App 管理员才有权限；或者非群成员操作）");
        TRTCErrorCodeMap.put(10009, "该群不允许群主主动退出");
        TRTCErrorCodeMap.put(10010, "群组不存在，或者曾经存在过，但是目前已经被解散");
        TRTCErrorCodeMap.put(10011, "解析 JSON 包体失败，请检查包体的格式是否符合 JSON 格式");
        TRTCErrorCodeMap.put(10012, "发起操作的 UserID 非法，请检查发起操作的用户 UserID 是否填写正确");
        TRTCErrorCodeMap.put(10013, "被邀请加入的用户已经是群成员");
        TRTCErrorCodeMap.put(10014, "群已满员，无法将请求中的用户加入群组，如果是批量加人，可以尝试减少加入用户的数量");
        TRTCErrorCodeMap.put(10015, "群组 ID 非法，请检查群组 ID 是否填写正确");
        TRTCErrorCodeMap.put(10016, "App 后台通过第三方回调拒绝本次操作");
        TRTCErrorCodeMap.put(10017, "因被禁言而不能发送消息，请检查发送者是否被设置禁言");
        TRTCErrorCodeMap.put(10018, "应答包长度超过最大包长（1MB），请求的内容过多，请尝试减少单次请求的数据量");
        TRTCErrorCodeMap.put(10019, "请求的用户帐号不存在");
        TRTCErrorCodeMap.put(10021, "群组 ID 已被使用，请选择其他的群组 ID");
        TRTCErrorCodeMap.put(10023, "发消息的频率超限，请延长两次发消息时间的间隔");
        TRTCErrorCodeMap.put(10024, "此邀请或者申请请求已经被处理");
        TRTCErrorCodeMap.put(10025, "群组 ID 已被使用，并且操作者为群主，可以直接使用");
        TRTCErrorCodeMap.put(10026, "该 SDKAppID 请求的命令字已被禁用");
        TRTCErrorCodeMap.put(10030, "请求撤回的消息不存在");
        TRTCErrorCodeMap.put(10031, "消息撤回超过了时间限制（默认2分钟）");
        TRTCErrorCodeMap.put(10032, "请求撤回的消息不支持撤回操作");
        TRTCErrorCodeMap.put(10033, "群组类型不支持消息撤回操作");
        TRTCErrorCodeMap.put(10034, "该消息类型不支持删除操作");
        TRTCErrorCodeMap.put(10035, "音视频聊天室和在线成员广播大群不支持删除消息");
        TRTCErrorCodeMap.put(10036, "音视频聊天室创建数量超过了限制，请参考 价格说明 购买预付费套餐“IM音视频聊天室”");
        TRTCErrorCodeMap.put(10037, "单个用户可创建和加入的群组数量超过了限制，请参考 价格说明 购买或升级预付费套餐“单人可创建与加入群组数”");
        TRTCErrorCodeMap.put(10038, "群成员数量超过限制，请参考 价格说明 购买或升级预付费套餐“扩展群人数上限”");
        // Final entry. A code that none of the puts register, for example 10039, has no key in the
        // map, so getCodeDes returns the fallback for it.
        TRTCErrorCodeMap.put(10041, "该应用（SDKAppID）已配置不支持群消息撤回");
    }
}
