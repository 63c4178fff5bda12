/*
 * Fetches the user's gold balance and cash-out grades from the server and forwards them to the
 * game through GameBridge. getInstance hands out one shared instance. fetchUserGold sends the
 * signed common parameters as JSON and turns a successful response into the payload of the
 * "getGoldCashInfo" event. On a server error it dispatches "userGoldFail" instead.
 */
package com.selrinia.aprilIdiom.gold;

import com.hjq.toast.ToastUtils;
import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.dto.BaseDTO;
import com.selrinia.aprilIdiom.dto.GetUserGoldDTO;
import com.selrinia.aprilIdiom.dto.GoldGradeInfo;
import com.selrinia.aprilIdiom.network.RequestCallback;
import com.selrinia.aprilIdiom.network.logReport.EventReporter;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;
import com.selrinia.aprilIdiom.feature.cash.CashManager;
import com.selrinia.aprilIdiom.util.SignUtil;
import com.selrinia.aprilIdiom.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoldRepository {
    private static GoldRepository instance;

    /**
     * The whole check runs under the class lock, so concurrent first calls still create only one
     * instance; later calls just return it.
     */
    public static GoldRepository getInstance() {
        synchronized (GoldRepository.class) {
            if (instance == null) {
                synchronized (CashManager.class) {
                    instance = new GoldRepository();
                }
            }
            return instance;
        }
    }

    public void fetchUserGold(){
        // The event is reported before the request is sent, so it counts every attempt, including
        // ones that later fail.
        EventReporter.reportEvent("userGold");
        IdiomCommonApi.getUserGold(StringUtil.toJson(SignUtil.getSignedParams()), new RequestCallback<GetUserGoldDTO>() {
            @Override
            public void onRequestSuccess(GetUserGoldDTO dto) {
                // Payload shape with one grade:
                // {"goldVal":..,"cashInfos":[{"goldVal":..,"id":..,"money":..,"cnt":..,"userCnt":..,"status":..}]}.
                // Grades keep the order the server sent.
                JSONObject gold = new JSONObject();
                JSONArray goldGrade = new JSONArray();
                try {
                    gold.put("goldVal",dto.data.getGoldVal());
                    for(GoldGradeInfo info : dto.data.cashInfos){
                        JSONObject grade = new JSONObject();
                        grade.put("goldVal",info.getGoldVal());
                        grade.put("id",info.getId());
                        grade.put("money",info.getMoney());
                        grade.put("cnt",info.getCnt());
                        grade.put("userCnt",info.getUserCnt());
                        grade.put("status",info.getStatus());
                        goldGrade.put(grade);

                    }
                    gold.put("cashInfos",goldGrade);
                } catch (Exception e) {
                    // A JSONException from put is rethrown unchecked, so the dispatch below is
                    // skipped and no partial payload reaches the game.
                    throw new RuntimeException(e);
                }
                GameBridge.dispatch("getGoldCashInfo",gold);

            }

            @Override
            public void onRequestError(BaseDTO dto) {
                ToastUtils.show("获取金果异常");
                // Sends a null payload so the game still hears back when the request fails.
                GameBridge.dispatch("userGoldFail",null);
                super.onRequestError(dto);
            }
        });
    }
}
