/*
 * Retrofit suspend endpoints for teams. They list all teams or filter them by location or type,
 * read one team's detail, create and update teams, and handle join applications. Team writes pass
 * a TeamBean through the converter, while the apply and apply-change calls take a RequestBody the
 * caller builds. A user's own teams come from two calls: those they are in charge of and those
 * they joined.
 */
package app.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import top.renlevio.model.bean.TeamApplyBean;
import top.renlevio.model.bean.TeamBean;
import top.renlevio.model.bean.TeamWrapper;
import top.renlevio.model.remote.ApplyRsp;
import top.renlevio.model.remote.BaseRsp;

public interface TeamApi {

    @GET(value = "team/all")
    Object getAllTeams(Continuation<? super BaseRsp<List<TeamBean>>> continuation);

    @GET(value = "team/locate")
    Object getTeamsByLocation(@Query(value = "locate") String locate, Continuation<? super BaseRsp<List<TeamBean>>> continuation);

    @GET(value = "team/type")
    Object getTeamsByType(@Query(value = "type") String type, Continuation<? super BaseRsp<List<TeamBean>>> continuation);

    /**
     * Both ids are primitive longs and are always sent, and the reply is a TeamWrapper rather than
     * a bare TeamBean.
     */
    @GET(value = "team/detail")
    Object getTeamDetail(@Query(value = "teamId") long teamId, @Query(value = "userId") long userId, Continuation<? super BaseRsp<TeamWrapper>> continuation);

    @POST(value = "team")
    @Headers({"Content-Type: application/json"})
    Object createTeam(@Body TeamBean teamBean, Continuation<? super BaseRsp<TeamBean>> continuation);


    @GET(value = "team/apply")
    Object getTeamApplies(@Query(value = "teamId") long teamId, Continuation<? super BaseRsp<List<TeamApplyBean>>> continuation);

    /**
     * An apply request goes to "team/apply" and its later change to "team/apply/change"; both
     * come back as ApplyRsp.
     */
    @Headers({"Content-Type: application/json"})
    @POST(value = "team/apply")
    Object applyToTeam(@Body RequestBody body, Continuation<? super BaseRsp<ApplyRsp>> continuation);

    @PUT(value = "team/apply/change")
    @Headers({"Content-Type: application/json"})
    Object updateTeamApply(@Body RequestBody body, Continuation<? super BaseRsp<ApplyRsp>> continuation);


    @GET(value = "team/my/charge")
    Object getChargedTeams(@Query(value = "userId") long userId, Continuation<? super BaseRsp<List<TeamBean>>> continuation);


    @GET(value = "team/my/join")
    Object getJoinedTeams(@Query(value = "userId") long userId, Continuation<? super BaseRsp<List<TeamBean>>> continuation);


    /**
     * Uses the "team" path like createTeam but with PUT. It declares no Content-Type header of its
     * own, so the media type comes from the converter that serializes the TeamBean.
     */
    @PUT(value = "team")
    Object updateTeam(@Body TeamBean teamBean, Continuation<? super BaseRsp<TeamBean>> continuation);

}
