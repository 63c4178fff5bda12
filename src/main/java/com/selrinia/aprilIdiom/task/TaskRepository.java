/*
 * Sends task-reward and list requests through IdiomCommonApi and relays the results to the game as
 * GameBridge events. On success, submitTaskReward may show a withdrawal dialog, then asks
 * AdRewardManager for the after-reward dialog, then dispatches "videoAdComplete" with or without
 * game data. The reward path reads the current activity from ActivityHolder. loadAlbumList and
 * loadTaskList copy the response's data map into a JSONObject for the "albumListSuccess" and
 * "taskList" events. The repository is a lazily created singleton.
 */
package com.selrinia.aprilIdiom.task;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selrinia.aprilIdiom.bridge.GameBridge;
import com.selrinia.aprilIdiom.dto.AlbumListDTO;
import com.selrinia.aprilIdiom.dto.BaseDTO;
import com.selrinia.aprilIdiom.dto.TaskListDTO;
import com.selrinia.aprilIdiom.dto.TaskRewardDTO;
import com.selrinia.aprilIdiom.dto.TaskRewardReqModel;
import com.selrinia.aprilIdiom.network.RequestCallback;
import com.selrinia.aprilIdiom.newapi.IdiomCommonApi;
import com.selrinia.aprilIdiom.uiwidget.dialog.AfterRewardAgainDialog;
import com.selrinia.aprilIdiom.uiwidget.dialog.jumpDialog.WithDrawSuccessDialog;
import com.selrinia.aprilIdiom.util.ActivityHolder;
import com.selrinia.aprilIdiom.util.RequestBuilder;
import com.selrinia.aprilIdiom.util.StringUtil;

import sdk.bridge.AdRewardManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class TaskRepository {
    private static  TaskRepository instance;



    /**
     * The first call creates the instance while holding the class lock; every later call returns
     * that same object.
     */
    public static TaskRepository getInstance() {
        synchronized (TaskRepository.class) {
            if (instance == null) {
                synchronized (TaskRepository.class) {
                    instance = new TaskRepository();
                }
            }
            return instance;
        }
    }

    /**
     * afterRewardAgainDialog may be null. It is used only on a server error, to hide its again
     * button.
     */
    public void submitTaskReward(TaskRewardReqModel rewardReqModel,AfterRewardAgainDialog afterRewardAgainDialog){
        IdiomCommonApi.saveTaskReward(RequestBuilder.build(rewardReqModel), new RequestCallback<TaskRewardDTO>() {
            @Override
            public void onRequestSuccess(TaskRewardDTO dto) throws JSONException {
                JSONObject eventReport = new JSONObject();

                // The withdrawal dialog appears only when money is non-empty.
                // ActivityHolder.activity must then be an AppCompatActivity or the cast
                // throws.
                if(StringUtil.isNotEmpty(dto.data.money)) {
                    new WithDrawSuccessDialog(dto.data.money).show(ActivityHolder.activity, ((AppCompatActivity)(ActivityHolder.activity)).getSupportFragmentManager(), null);
                }
                // Runs on every success, whether or not the withdrawal dialog was shown. It passes
                // the gold value, more-status, more id and task id from goldMoreData.
                AdRewardManager
                        .getInstance().showAfterRewardDialog(dto.data.goldMoreData.goldVal, dto.data.goldMoreData.moreStatus,dto.data.goldMoreData.moreId,dto.data.goldMoreData.taskId);
                // Without gameData the event carries a null payload. With gameData, six fields are
                // copied, as in
                // {"showName":..,"imgUrl":..,"info":..,"id":..,"gameReward":..,"gameRewardType":..}.
                if (dto.data.gameData == null) {
                    GameBridge.dispatch("videoAdComplete",null);
                } else {
                    eventReport.put("showName",dto.data.gameData.getShowName());
                    eventReport.put("imgUrl",dto.data.gameData.getImgUrl());
                    eventReport.put("info",dto.data.gameData.getInfo());
                    eventReport.put("id",dto.data.gameData.getId());
                    eventReport.put("gameReward",dto.data.gameData.getGameReward());
                    eventReport.put("gameRewardType",dto.data.gameData.getGameRewardType());
                    GameBridge.dispatch("videoAdComplete",eventReport);

                }

            }

            // This override and the network-failure, finish and response overrides below only
            // delegate to RequestCallback's defaults.
            @Override
            public void onFailure(Call<TaskRewardDTO> call, Throwable t) {
                super.onFailure(call, t);

            }

            @Override
            public void onNetworkFailure(Exception e) {
                super.onNetworkFailure(e);
            }

            @Override
            public void onRequestError(BaseDTO dto) {
               // Null is allowed here, as when the reward was not sent from the again dialog.
               if(afterRewardAgainDialog!= null) {
                   afterRewardAgainDialog.hideAgainButton();
               }
                // Shows the server's message with ActivityHolder.activity as the context, before
                // the default error handling runs.
                Toast.makeText(ActivityHolder.activity,dto.message,Toast.LENGTH_SHORT).show();
                super.onRequestError(dto);

            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();

            }

            @Override
            public void onResponse(Call<TaskRewardDTO> call, Response<TaskRewardDTO> response) {
                super.onResponse(call, response);
            }
        });

    }
    public void loadAlbumList(Integer gameId){
        IdiomCommonApi.showAlbumList(gameId, new RequestCallback<AlbumListDTO>() {
            @Override
            public void onRequestSuccess(AlbumListDTO dto) throws JSONException {
                try {
                    // Assumes data is a Map. If the cast, the JSONObject copy or the dispatch
                    // itself throws, the catch dispatches an empty object, so the game always gets
                    // an albumListSuccess event.
                    GameBridge.dispatch("albumListSuccess", new JSONObject((Map) dto.data));
                }
                catch (Exception e){
                    GameBridge.dispatch("albumListSuccess", new JSONObject());
                }

            }
        });
    }
    public void loadTaskList(Integer gameId){
        IdiomCommonApi.showTaskList(gameId, new RequestCallback<TaskListDTO>() {
            @Override
            public void onRequestSuccess(TaskListDTO dto) throws JSONException {
                try {
                    // Uses the same fallback as loadAlbumList: any exception here still yields a
                    // "taskList" event, carrying an empty JSONObject.
                    GameBridge.dispatch("taskList", new JSONObject((Map) dto.data));
                }
                catch (Exception e){
                    GameBridge.dispatch("taskList", new JSONObject());
                }

            }
        });
    }

}
