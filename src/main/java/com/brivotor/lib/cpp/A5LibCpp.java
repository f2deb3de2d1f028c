/*
 * Static bridge between native game code and A5Lib. It turns native calls into library calls and
 * library callbacks into native calls. onCreate must run first, because it sets up A5Lib, creates
 * the Handler used by every posted action, and runs the native init. Menu, pay and challenge
 * actions are posted to that Handler, while getters return library values directly. Results flow
 * back through the native onPayResult, onDownloadDataSuccess, onDownloadDataFailed and
 * onChallenge. bGetGameInfo also leaves a row count in the shared static helpLenght.
 */
package com.brivotor.lib.cpp;

import android.app.Activity;
import android.os.Handler;

import com.brivotor.lib.A5Lib;
import com.brivotor.lib.community.A5AchievementData;
import com.brivotor.lib.community.A5ChallengeDelegate;
import com.brivotor.lib.community.A5ChallengeScoreData;
import com.brivotor.lib.community.A5GameScoreData;
import com.brivotor.lib.menu.A5Menu;
import com.brivotor.lib.pay.A5PayCB;
import com.brivotor.lib.pay.A5PayInfo;
import com.brivotor.lib.userrecord.A5UserRecordCB;
import com.brivotor.lib.userrecord.A5UserRecordData;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class A5LibCpp {

	/**
	 * Created on the thread that calls onCreate, and every posted action runs on that thread's
	 * looper; any posting method called before onCreate throws NullPointerException.
	 */
	private static Handler mHandler = null;
	
	public static void onCreate(Activity context) throws Exception{
		
		// A5Lib is set up before the Handler and the native init, and a false init result becomes
		// an exception for the caller to handle.
		A5Lib.onCreate(context);
		mHandler = new Handler();
		if( !init() ){
			throw new Exception("A5LibCpp Init Error!");
		}
	}

	public static void onPause(){
		A5Lib.onPause();
	}
	
	public static void onResume(){
		A5Lib.onResume();
	}
	
	public static void onDestroy(){
		A5Lib.onDestroy();
	}
	
	public static void onStart(){
		A5Lib.onStart();
	}
	
	public static void onStop(){
		A5Lib.onStop();
	}

	/**
	 * 获取社区菜单(按钮？)的资源文件路径
	 * @return 资源文件路径
	 */
	public static String menuCommunityMenu(){
		A5Menu communityMenu = A5Lib.A5Menu.getCommunityMenu();
		
		// An empty string, never null, tells native code that no such menu exists.
		return communityMenu != null ? communityMenu.getResPath() : "";
	}
	
	/**
	 * 执行社区菜单(按钮？)的行为
	 */
	public static void menuCommunityMenuAction(){
		
		// The menu is looked up inside the task, so the menu in effect when the task runs is used
		// rather than the one at call time.
		mHandler.post(new Runnable() {			
			
			@Override
			public void run() {
				A5Menu communityMenu = A5Lib.A5Menu.getCommunityMenu();
				
				if( communityMenu != null ){
					communityMenu.getCmd().action();
				}
				
			}
		});
		
	}

	/**
	 * 获取更多游戏菜单(按钮？)的资源文件路径
	 * @return 更多游戏菜单(按钮？)图标路径，没有则返回空""
	 */
	public static String menuMoreGame(){
		
		A5Menu menu = A5Lib.A5Menu.getMoreGamesMenu();
		
		return menu != null ? menu.getResPath() : "";
	}
	
	/**
	 * 更多游戏菜单(按钮？)行为执行
	 */
	public static void menuMoreGameAction(){
		
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				A5Menu menu = A5Lib.A5Menu.getMoreGamesMenu();
				
				if( menu != null ){
					menu.getCmd().action();
				}
			}
		});
		
	}
	
	/**
	 * 推荐菜单(按钮？)资源图路径
	 * @return 推荐菜单(按钮？)资源图标路径，没有则返回空“”
	 */
	public static String menuRecommend(){
		
		A5Menu menu = A5Lib.A5Menu.getRecommendMenu();
		
		return menu != null ? menu.getResPath() : "";
		
	}
	
	/**
	 * 推荐菜单(按钮？)行为执行
	 */
	public static void menuRecommendAction(){
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				A5Menu menu = A5Lib.A5Menu.getRecommendMenu();
				
				if( menu != null ){
					menu.getCmd().action();
				}
			}
		});
		
	}
	
	/**
	 * 退出菜单行为
	 */
	public static void menuExitAction(){
		A5Lib.A5Menu.exitGame();
	}
	
	/**
	 * 是否当前界面回主界面的时候需要确认
	 * @return 是否当前界面回主界面的时候需要确认
	 */
	public static boolean menuIsBackToMainMenuNeedsConfirm(){
		
		return A5Lib.A5Menu.isBackToMainMenuNeedsConfirm();
	}

	
	/**
	 * “开始游戏”是否需要背景音乐
	 * @return 是否需要背景音乐
	 */
	public static boolean menuIsStartGameNeedsMusic(){
		
		return A5Lib.A5Menu.isStartGameNeedsMusic();
	}
	
	/**
	 * 设计团队是否可以显示
	 * @return 设计团队是否可以显示
	 */
	public static boolean aboutCanDrawDesignTeam(){
		return A5Lib.A5About.canDrawDesignTeam();
	}
	
	/**
	 * 获取游戏名称
	 * @return 游戏名称
	 */
	public static String aboutGameName(){
		return A5Lib.A5About.getGameName();
	}
	
	/**
	 * 版权所有公司
	 * @return 公司名称
	 */
	public static String aboutCompanyName(){
		return A5Lib.A5About.getCompanyName();
	}
	
	/**
	 * 获取免责声明
	 * @return 免责声明
	 */
	public static String aboutDisClainmer(){
		return A5Lib.A5About.getDisClainmer();
	}
	
	/**
	 * 获取游戏类型
	 * @return 游戏类型
	 */
	public static String aboutGameType(){
		return A5Lib.A5About.getGameType();
	}
	
	/**
	 * 获取游戏版本名
	 * @return 游戏版本名
	 */
	public static String aboutGameVersionName(){
		return A5Lib.A5About.getGameVersionName();
	}
	
	/**
	 * 获取客服电话
	 * @return 客服电话
	 */
	public static String aboutServiceCallNumber(){
		return A5Lib.A5About.getServiceCallNumber();
	}
	
	/**
	 * 获取客服邮箱
	 * @return 客服邮箱
	 */
	public static String aboutServiceMail(){
		return A5Lib.A5About.getServiceMail();
	}
	
	/**
	 * 游戏过程中流量描述
	 * @return 流量描述
	 */
	public static String helpNetworkFlowDesc(){
		return A5Lib.A5Help.getNetworkFlowDesc();
	}
	
	/**
	 * 是否需要加入挑战赛系统
	 * @return 是否需要加入挑战赛系统
	 */
	public static boolean needsChallengeSystem(){
		return A5Lib.A5Community.needsChallengeSystem();
	}
	
	/**
	 * 设置挑战赛代理
	 */
	public static void setChallengeDelegate(){
		// Each call registers a new delegate that forwards every challenge to the native
		// onChallenge.
		A5ChallengeDelegate delegate = new A5ChallengeDelegate() {
			
			@Override
			public void challenge() {
				onChallenge();
			}
		};
		
		A5Lib.A5Community.setChallengeDelegate(delegate);
	}
	
	/**
	 * 提交挑战赛成绩
	 * @param score 挑战赛成绩
	 */
	public static void submitChallengeScore(long score){
		
		A5ChallengeScoreData data = new A5ChallengeScoreData(score);
		
		A5Lib.A5Community.submitChallengeScore(data);
		
	}
	
	/**
	 * 清除挑战赛此刻状态
	 */
	public static void clearChallengeState(){
		A5Lib.A5Community.clearChallengeState();
	}
	
	/**
	 * 退出游戏前是否需要上传排行榜分数
	 * @return 退出时是否需要上传排行榜分数
	 */
	public static boolean needsSubmitScoreOnExit(){
		return A5Lib.A5Community.needsSubmitScoreOnExit();
	}
	
	/**
	 * 上传排行榜分数
	 * @param rankListId 排行榜id，为null时使用"0"
	 * @param score 排行分数
	 */
	public static void submitScore(String rankListId, long score){
		
		// A null id becomes "0", so submitScore(null, 500) submits id "0" with score 500.
		String id = rankListId == null ? "0" : rankListId;
		
		A5GameScoreData data = new A5GameScoreData(id, score);
		
		A5Lib.A5Community.submitScore(data);
	}
	
	/**
	 * 成就查看
	 * @param achievementId 成就id
	 */
	public static void openAchievement(String achievementId){
		
		A5AchievementData data = new A5AchievementData(achievementId);
		
		A5Lib.A5Community.openAchievement(data);
	}
	
	/**
	 * 是否需要加入成就系统
	 * @return 是否需要加入成就系统
	 */
	public static boolean needsAchievementSystem(){
		return A5Lib.A5Community.needsAchievementSystem();
	}
	
	/**
	 * 上传关卡记录
	 * @param levelName 关卡名称
	 * @param turn 关卡序号
	 * @param bPass 是否通关
	 */
	public static void reportEmigrated(String levelName, int turn, boolean bPass){
		A5Lib.A5Community.reportEmigrated(levelName, turn, bPass);
	}
	
	/**
	 * 上传用户数据
	 * @param tmap tree map对象副本
	 */
	public static void uploadData(TreeMap tmap){
		
		// The raw map is treated as String to String, and entries are copied in the TreeMap's
		// ascending key order.
		TreeMap<String, String> map = tmap;
		
		A5UserRecordData data = new A5UserRecordData();
		
		Set<String> keys = map.keySet();
		
		for( String key : keys ){
			data.addData(key, map.get(key));
		}
		
		A5Lib.A5Community.uploadData(data);
	}
	
	/**
	 * 下载用户数据
	 * @param packageName 下载用的键
	 */
	public static void downloadData(String packageName){
		A5UserRecordCB cb = new A5UserRecordCB() {
			
			// Holds the result between the steps of onFinished and stays null when no Map field is
			// found.
			JSONObject json = null;
			
			@Override
			public void onFinished(A5UserRecordData data) {
				
				// 通过反射读取 A5UserRecordData 中的 Map 字段并转为 JSON
				Field[] fields = A5UserRecordData.class.getDeclaredFields();
				
				// Only a field whose declared type is exactly java.util.Map matches, so a field
				// declared as HashMap would be skipped; the first match ends the search.
				for( Field field : fields ){
					if( field.getType().getName().equals("java.util.Map") ){
						
						field.setAccessible(true);
						Map<String, String> map = null;
						
						try {
							// A failed read is swallowed and leaves map null.
							map = (Map<String, String>) field.get(data);
						} catch (Exception e) {
						}
						
						json = new JSONObject( map );
						
						break;
					}
				}
				
				// When no Map field was found, native code receives "{}".
				if( json == null ){
					json = new JSONObject();
				}
				
				String back = json.toString();
				
				// Both success and error are reported through native callbacks, on the thread
				// where A5Lib invokes this callback.
				onDownloadDataSuccess(back);
					
			}
			
			@Override
			public void onError(String msg) {
				onDownloadDataFailed(msg);
			}
		};
		
		A5Lib.A5Community.downloadData(cb, packageName);	
	}
	
	/**
	 * 支付前是否可以提醒
	 * @return 是否可以提醒
	 */
	public static boolean canRemindBeforePay(){
		return A5Lib.A5Pay.canRemindBeforePay();
	}
	
	/**
	 * 获取当前道具支付信息
	 * @param feeIndex 计费点索引
	 * @return
	 * 		JSON字符串，没有支付信息则返回空字符串
	 */
	public static String getA5PayInfo(int feeIndex){
		A5PayInfo info = A5Lib.A5Pay.getA5PayInfo(feeIndex);
		
		// An empty string tells native code that no pay info exists; otherwise the result looks
		// like {"result":true,"info":...}.
		if( info == null ){
			return "";
		}
		
		JSONObject json = new JSONObject();
		
		try {
			// A JSONException is ignored, so the fields put before it still appear in the result.
			json.put("result", info.isSuccess());
			json.put("info", info.getInfo());
		} catch (JSONException e) {
		}
		
		return json.toString();
	}
	
	/**
	 * 获取短信提示信息
	 * @return
	 * 		短信提示信息
	 */
	public static String getSmsPrompt(){
		return A5Lib.A5Pay.getSmsPrompt();
	}

	/**
	 *	@return
	 *		总是返回空字符串
	 */
	public static String bGetA5PlayInfo(int a5_sms_fee_names,int a5_sms_fee_activates_index){
		return "";
	}
	
	/**
	 * Row count written by bGetGameInfo and read through getHelpLenght. helpLenght_free starts at
	 * 0, and this class only reads it.
	 */
	public static int helpLenght = 0;
	public static int helpLenght_free = 0;

	/**
	 *	获取游戏关于信息，并统计显示行数
	 *	@return
	 *		关于信息文本
	 */
	public static String bGetGameInfo() {
		String Text = "";
		// Reset on each call, so the count covers only the text returned by this call.
		helpLenght = 0;
		
		String gameName = A5Lib.A5About.getGameName();
		// Each section is added only when its source string is non-empty.
		if(!"".equals(gameName)) {
			Text += "\n\n\n" + "《游戏关于》" + "\n\n" + "游戏名称:" + gameName + "\n\n";
			// The heading block with the game name counts as 3 rows.
			helpLenght+=3;
		}
		String gameType = A5Lib.A5About.getGameType();
		if(!"".equals(gameType)) {
			Text +="游戏类型:" + gameType + "\n\n";
			helpLenght++;
		}
		String gameVersion = A5Lib.A5About.getGameVersionName();
		if(!"".equals(gameVersion)) {
			Text +="游戏版本:" + gameVersion + "\n\n";
			helpLenght++;
		}
		String companyName = A5Lib.A5About.getCompanyName();
		if(!"".equals(companyName)) {
			companyName = "内容提供商:" + companyName;
			String temp = "";
			// Text longer than 13 characters is split once at 13. For example, 20 characters gives
			// rows of 13 and 7 and adds 2, and anything past 26 characters stays on the second
			// row.
			if (companyName.length() > 13) {
				temp += companyName.substring(0,13)+"\n\n"+companyName.substring(13)+"\n\n";
				helpLenght+=2;
			}else {
				temp += companyName + "\n\n";
				helpLenght++;
			}
			Text += temp;
		}
		String callNumber = A5Lib.A5About.getServiceCallNumber();
		if(!"".equals(callNumber)) {
			Text +="客服电话:" + callNumber + "\n\n";
			helpLenght+=1;
		}
		String callMail = A5Lib.A5About.getServiceMail();
		if(!"".equals(callMail)) {
			Text +="客服邮箱:" + callMail + "\n\n";
			helpLenght+=1;
		}
		String FlowDesc = A5Lib.A5Help.getNetworkFlowDesc();
		if (!"".equals(FlowDesc)) {
			String temp = "";
			if (FlowDesc.length() > 13) {
				
				// A 30-character text gives Counternum 2, rows of 13, 13 and 4, and adds 3 to
				// helpLenght. A length that is an exact multiple of 13 ends with an empty row that is
				// still counted.
				int Counternum = FlowDesc.length()/13;
				for (int i = 0; i < Counternum; i++) {
					temp += FlowDesc.substring(i*13, (i+1)*13)+"\n\n";
				}
				temp += FlowDesc.substring(Counternum*13)+"\n\n";
				helpLenght+=Counternum + 1 ;
			}else {
				temp += FlowDesc + "\n\n";
				helpLenght+=1;
			}
			Text += temp ;
		}
		
		String DisclaimDesc = A5Lib.A5About.getDisClainmer();
		if (!"".equals(DisclaimDesc)) {
			String temp = "";
			DisclaimDesc = "免责声明:" + DisclaimDesc;
			// Uses the same 13-character slicing as the flow text, applied after the prefix is
			// added. A disclaimer of 13 characters or fewer is appended with no trailing newlines.
			if (DisclaimDesc.length() > 13) {
				int Counternum = DisclaimDesc.length()/13;
				for (int i = 0; i < Counternum; i++) {
					temp += DisclaimDesc.substring(i*13, (i+1)*13)+"\n\n";
				}
				temp += DisclaimDesc.substring(Counternum*13)+"\n\n";
				helpLenght+=Counternum + 1 ;
			}else {
				temp += DisclaimDesc ;
				helpLenght+=1;
			}
			
			Text += temp ;
		}
		return Text;
	}
	public static int getHelpLenght(){
		return helpLenght;
	}
	
	/**
	 * The value set here lasts until the next bGetGameInfo call resets it.
	 */
	public static void setHelpLenght(int value){
		helpLenght = value;
	}
	public static int getHelpLenght_free(){
		return helpLenght_free;
	}
	
	/**
	 * Implemented on the native side, and calling any of them before the native library is loaded
	 * throws UnsatisfiedLinkError.
	 */
	private static native void onDownloadDataFailed(String string);
	private static native void onDownloadDataSuccess(String string);
	private static native boolean init();
	private static native void onChallenge();
	
	/**
	 * The result code is 1 on success and -1 on failure, as sent from pay.
	 */
	static native void onPayResult(int feeIndex, int mm_result);
	
    public static boolean isNeedsDrawPayUi(){
        return A5Lib.A5Pay.isNeedsDrawPayUi();
    }

    public static boolean isPayUiNeedsConfirm() {
        return A5Lib.A5Pay.isPayUiNeedsConfirm();
    }

    public static boolean needsSaveActiveInfoToServer(){
		return A5Lib.A5Pay.needsSaveActiveInfoToServer();
    }

    public static void pay(final int feeIndex){
    	
    	// The pay flow starts on the Handler thread. feeIndex is captured and returned with the
    	// result, so native code can match each result to its request.
    	mHandler.post(new Runnable() {
			
			@Override
			public void run() {
		        A5PayCB cb = new A5PayCB() {
		            public void a5PayScoreSuccess(A5PayInfo info) {
		            	onPayResult(feeIndex, 1);
		            }

		            public void a5PayScoreFail() {
		            	onPayResult(feeIndex, -1);
		            }
		        };
		        
		        A5Lib.A5Pay.a5Pay(feeIndex, cb);
				
			}
		});
    	
    	

    }
	
}
