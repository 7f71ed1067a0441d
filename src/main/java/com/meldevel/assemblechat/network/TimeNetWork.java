/*
 * Builds and sends HTTP requests for the settlement and percentage endpoints grouped under
 * HttpApi.TimeTransfer. Every method follows the same steps. It creates an HttpParams bound to the
 * caller's serverName and one endpoint constant, and may choose URL-encoded or JSON content. It
 * adds each argument under a fixed key plus the constant pair "x"="1", then hands the params to
 * HttpUtils.get, post or delete. The class holds no state, so calls are independent and can be
 * made in any order. All methods return void, so no response comes back through them.
 */
package com.meldevel.assemblechat.network;

import com.bririfen.framework.http.HttpParams;
import com.bririfen.framework.http.HttpUtils;
import com.meldevel.assemblechat.network.api.HttpApi;

/**
 * Static-only helper. Each argument is forwarded as a string exactly as given, with no parsing,
 * trimming, null or range checks here, so a money value such as "10.50" reaches the request
 * unchanged.
 */
public class TimeNetWork {

    /**
     * Sends a URL-encoded GET carrying only "x" and the account. serverName picks the target
     * server, and the path comes from the getSettledInfo constant.
     */
    public static void getSettledInfo(String account,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.getSettledInfo);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("x", "1");
        params.addParam("account", account);
        HttpUtils.get(params);
    }

    /**
     * Paged GET of settled trades. limit, offset and the two time bounds are strings forwarded
     * without validation, so an empty or non-numeric value is sent as is. The counterparty goes
     * under the key "saccount".
     */
    public static void querySettledTrading(String account,String limit,String offset,String startTime,String endTime,
                                    String saccount,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.querySettledTrading);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("account", account);
        params.addParam("limit", limit);
        params.addParam("offset", offset);
        params.addParam("startTime", startTime);
        params.addParam("endTime", endTime);
        params.addParam("saccount", saccount);
        params.addParam("payType", payType);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * Same shape and argument order as querySettledTrading, but it targets the query endpoint and
     * sends the counterparty under "toAccount" instead of "saccount". Calling the wrong one of the
     * two silently puts that value under the other key.
     */
    public static void query(String account,String limit,String offset,String startTime,String endTime,
                                    String toAccount,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.query);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("account", account);
        params.addParam("limit", limit);
        params.addParam("offset", offset);
        params.addParam("startTime", startTime);
        params.addParam("endTime", endTime);
        params.addParam("toAccount", toAccount);
        params.addParam("payType", payType);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * JSON POST with money, account and payType. money stays a string, so its decimal format is
     * whatever the caller builds.
     */
    public static void settledWalletRecharge(String money,String account,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.settledWalletRecharge);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("money", money);
        params.addParam("account", account);
        params.addParam("payType", payType);

        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * JSON POST whose only meaningful key is account, alongside the constant "x".
     */
    public static void selectAllDateSettlementList(String account,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.selectAllDateSettlementList);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);

        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * JSON POST. ids is a single string even when several records are meant, so any joining of
     * multiple ids must happen before this call. userId is sent next to account as a separate key.
     */
    public static void confirmTransfer(String account,String ids,String userId ,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.confirmTransfer);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("ids", ids);
        params.addParam("userId", userId);

        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * One of two methods that never set contentType, so it uses whatever HttpParams has by
     * default. It is sent through HttpUtils.delete rather than a POST.
     */
    public static void del(String ids,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.del);
        params.addParam("ids", ids);

        params.addParam("x","1");
        HttpUtils.delete(params);
    }

    /**
     * GET against the queryPrimaryAccountSettled constant, not one named queryPrimaryAccount.
     * contentType is left at the HttpParams default, while queryPrimaryAccountPercent, which sends
     * the same three keys, sets URL-encoded explicitly.
     */
    public static void queryPrimaryAccount(String panAccountId,String type,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.queryPrimaryAccountSettled);
        params.addParam("panAccountId", panAccountId);
        params.addParam("type", type);
        params.addParam("payType", payType);

        params.addParam("x","1");
        HttpUtils.get(params);
    }

    /**
     * JSON POST that filters by account, a free-text search term and payType.
     */
    public static void selectBySettlementAccount(String account,String search,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.selectBySettlementAccount);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("search", search);
        params.addParam("payType", payType);

        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * JSON POST that creates a settlement account record from nine fields plus "x". clearingDate,
     * clearingHour and clearingType are strings forwarded as given, so their format is set
     * entirely by the caller.
     */
    public static void addAccountSettled(String account,String accountSort,String clearingDate,String clearingHour,String clearingType,String money,
            String parentAccount,String remark,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.addAccountSettled);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("accountSort", accountSort);
        params.addParam("clearingDate", clearingDate);
        params.addParam("clearingHour", clearingHour);
        params.addParam("clearingType", clearingType);
        params.addParam("money", money);
        params.addParam("parentAccount", parentAccount);
        params.addParam("remark", remark);
        params.addParam("payType", payType);

        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * Sends the same keys as addAccountSettled plus "id", which names the record to change. id
     * sits just before payType in the argument list, so positional calls copied from the add
     * method must insert it in that place.
     */
    public static void updateAccountSettled(String account,String accountSort,String clearingDate,String clearingHour,String clearingType,String money,
                                         String parentAccount,String remark,String id,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.updateAccountSettled);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("accountSort", accountSort);
        params.addParam("clearingDate", clearingDate);
        params.addParam("clearingHour", clearingHour);
        params.addParam("clearingType", clearingType);
        params.addParam("money", money);
        params.addParam("parentAccount", parentAccount);
        params.addParam("remark", remark);
        params.addParam("id", id);
        params.addParam("payType", payType);

        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * Deletes one settlement account by id through a JSON POST rather than HttpUtils.delete.
     */
    public static void deleteSettlementAccountByOne(String id, String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.deleteSettlementAccountByOne);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("id", id);
        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * Batch form of deleteSettlementAccountByOne, also a JSON POST. It takes one ids string
     * standing for many records.
     */
    public static void deleteSettlementAccount(String ids, String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.deleteSettlementAccount);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x","1");
        params.addParam("ids", ids);
        HttpUtils.post(params);
    }

    /**
     * Sends the same two keys as getSettledInfo. getSettledInfo marks its request URL-encoded, but
     * this one marks it as JSON while still dispatching with HttpUtils.get.
     */
    public static void getPercentInfo(String account,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.getPercentInfo);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x", "1");
        params.addParam("account", account);
        HttpUtils.get(params);
    }

    /**
     * JSON POST with account, money and payType, the same three keys settledWalletRecharge uses,
     * aimed at the percent wallet endpoint.
     */
    public static void settledWalletPercent(String account, String money,String payType, String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.settledWalletPercent);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("money", money);
        params.addParam("payType", payType);

        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * Paged URL-encoded GET built like querySettledTrading, except that a free-text "search" key
     * takes the place of the counterparty account.
     */
    public static void queryPercentTrading(String account,String limit,String offset,String startTime,String endTime,
                                    String search,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.queryPercentTrading);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("account", account);
        params.addParam("limit", limit);
        params.addParam("offset", offset);
        params.addParam("startTime", startTime);
        params.addParam("endTime", endTime);
        params.addParam("search", search);
        params.addParam("payType", payType);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * Same paging and filter keys as queryPercentTrading, but without startTime and endTime.
     */
    public static void queryStayPercent(String account,String limit,String offset,String search,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.queryStayPercent);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("account", account);
        params.addParam("limit", limit);
        params.addParam("offset", offset);
        params.addParam("search", search);
        params.addParam("payType", payType);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * JSON POST. percentCash is forwarded as a string together with account and payType.
     */
    public static void staySettlementGenerateList(String account,String percentCash,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.staySettlementGenerateList);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("percentCash", percentCash);
        params.addParam("payType", payType);

        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * Sent through HttpUtils.delete like del, but with URL-encoded content set explicitly instead
     * of the HttpParams default.
     */
    public static void deleteStay(String ids, String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.deleteStay);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("ids", ids);
        params.addParam("x","1");
        HttpUtils.delete(params);
    }

    /**
     * JSON POST that pairs an account with an ids string. The ids follow the same rule as
     * elsewhere: one string, joined by the caller.
     */
    public static void getPercentStayList(String account,String ids,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.getPercentStayList);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("ids", ids);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * JSON POST that creates a percentage account record. percent and money are both strings, so
     * whether a share is written "15" or "0.15" is decided by the caller, not here.
     */
    public static void addAccountPercent(String account,String accountSort,String money,String panAccountId,String parentAccount,String percent,
                                           String remark,String type,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.addAccountPercent);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("accountSort", accountSort);
        params.addParam("money", money);
        params.addParam("panAccountId", panAccountId);
        params.addParam("parentAccount", parentAccount);
        params.addParam("percent", percent);
        params.addParam("remark", remark);
        params.addParam("type", type);
        params.addParam("payType", payType);
        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * URL-encoded GET with the same keys as queryPrimaryAccount, aimed at the percent endpoint.
     */
    public static void queryPrimaryAccountPercent(String panAccountId,String type,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.queryPrimaryAccountPercent);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("panAccountId", panAccountId);
        params.addParam("type", type);
        params.addParam("payType", payType);
        params.addParam("x","1");
        HttpUtils.get(params);
    }

    /**
     * URL-encoded GET filtering by account, search, payType and accountSort.
     */
    public static void getPercentInfoList(String account,String search,String payType,String accountSort,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.getPercentInfoList);
        params.contentType = HttpParams.ContentType.URLENCODED;
        params.addParam("account", account);
        params.addParam("search", search);
        params.addParam("payType", payType);
        params.addParam("accountSort", accountSort);
        params.addParam("x", "1");
        HttpUtils.get(params);
    }

    /**
     * Sends the same keys as addAccountPercent plus "id". Here id is the third argument, while
     * updateAccountSettled takes it second to last, so the two update methods line up differently
     * when called positionally.
     */
    public static void updateAccountPercent(String account,String accountSort,String id,String money,String panAccountId,String parentAccount,
                                         String percent,String remark,String type,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.updateAccountPercent);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("accountSort", accountSort);
        params.addParam("id", id);
        params.addParam("money", money);
        params.addParam("panAccountId", panAccountId);
        params.addParam("parentAccount", parentAccount);
        params.addParam("percent", percent);
        params.addParam("remark", remark);
        params.addParam("type", type);
        params.addParam("payType", payType);
        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * Deletes one percentage record by id through a JSON POST. It mirrors
     * deleteSettlementAccountByOne.
     */
    public static void deleteSettlementAccountByOnePercent(String id, String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.deleteSettlementAccountByOnePercent);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("id", id);
        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * Batch percentage delete with one ids string. It mirrors deleteSettlementAccount.
     */
    public static void deleteSettlementAccountPercent(String ids, String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.deleteSettlementAccountPercent);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("x","1");
        params.addParam("ids", ids);
        HttpUtils.post(params);
    }

    /**
     * Sends text built by the caller as the value of a single "jsonValue" key. The string is not
     * parsed or checked here, so any malformed content passes through unchanged.
     */
    public static void updateAllSettlementAccount(String jsonValue, String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.updateAllSettlementAccount);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("jsonValue", jsonValue);
        params.addParam("x","1");
        HttpUtils.post(params);
    }

    /**
     * JSON POST scoped by account and payType.
     */
    public static void resetAllSettlementAccount(String account,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.resetAllSettlementAccount);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("payType", payType);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }

    /**
     * Uses the same two keys and the same JSON POST as resetAllSettlementAccount. Only the
     * endpoint constant differs, so swapping the two calls changes the request's target and
     * nothing else.
     */
    public static void selectHoldSettlementAccount(String account,String payType,String serverName) {
        HttpParams params = new HttpParams(serverName, HttpApi.TimeTransfer.selectHoldSettlementAccount);
        params.contentType = HttpParams.ContentType.JSON;
        params.addParam("account", account);
        params.addParam("payType", payType);
        params.addParam("x", "1");
        HttpUtils.post(params);
    }
}
