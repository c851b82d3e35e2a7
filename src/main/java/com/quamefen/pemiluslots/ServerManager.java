/*
 * Builds and sends one form-encoded POST to the sync server from whatever request fields have been
 * set. Callers fill fields through the setters and then call serverRequest. serverRequest takes
 * the ordered name/value list from queryStringComponents, encrypts each value with AESCrypt except
 * six fields sent as plain text, adds the game id and name, and posts asynchronously so the
 * response reaches the supplied handler. Fields stay set after a request, so reusing an instance
 * resends them.
 */
package com.quamefen.pemiluslots;

import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.quamefen.pemiluslots.utils.AESCrypt;

import java.util.LinkedList;

import org.apache.http.message.BasicNameValuePair;

public class ServerManager
{
	// server
	private static String SERVER_SIDE_URL = System.getProperty("slots.server", "http://slots-sync.example/model/sync_slots.php");
	
	/**
	 * Public and mutable; its current value goes out in the "mypass" header of every request.
	 */
	public static String GEN_KEY = "YOUR_GEN_KEY";

	// request properties
	private String action;
 	/**
 	 * All fields start null and are sent only once set; whether an empty string counts as set
 	 * depends on the check in queryStringComponents.
 	 */
 	private String device_id;
 	private String fbid;
 	private String model;
 	private String field;
 	private String device;
 	private String userkey;
 	private String won;
 	private String bet;
 	private String coins;
 	private String comm;
 	private String xp;
 	private String fbemail;
 	private String fbuser;
 	private String spins;	 	 	 	
 	private String fbname;
 	private String fbavatar;
 	private String device_type;
 	private String public_type;
 	private String receipt;
 	private String os;
 	private String regid;
 	private String price;
 	private String notif;
 	private String bigwin;
 	private String game_version;
 	private String toname;
 	private String tomail;
 	private String tophone;
 	
	
	/**
	 * Each call creates a fresh params set and client, so separate instances share only the static
	 * address and key.
	 */
	public void serverRequest(AsyncHttpResponseHandler handler)
	{
		RequestParams params = new RequestParams();
		LinkedList<BasicNameValuePair> deviceInfomation = queryStringComponents();

		// set the values that need to be encrypted
		try
		{
			// If building or using the cipher throws, the exception is dropped and the loop stops,
			// so the request still goes out with only the pairs put so far plus the game fields.
			AESCrypt aesCrypt = new AESCrypt();
			for (BasicNameValuePair pair : deviceInfomation)
			{
				// game_version, action, model, field, receipt and os go out as plain text; every
				// other value is replaced by its AESCrypt ciphertext.
				if (pair.getName().equals("game_version") || pair.getName().equals("action") || pair.getName().equals("model") || pair.getName().equals("field")  || pair.getName().equals("receipt")  || pair.getName().equals("os"))
				{
					params.put(pair.getName(), pair.getValue());
				}
				else
				{
					params.put(pair.getName(), aesCrypt.encrypt(pair.getValue()));
				}
			}
		}
		catch (Exception e)
		{

		}
		
		// Added after the loop and never encrypted, so these two are present even when no field
		// was set.
		params.put("game_id", CommonActivity.GAME_ID);
        params.put("game_name", CommonActivity.APP_NAME);
        
	    AsyncHttpClient client = new AsyncHttpClient();
	    
	    client.addHeader("Content-Type", "application/x-www-form-urlencoded");
	    client.addHeader("mypass", GEN_KEY);
     	// The call returns at once; the handler's callbacks carry the outcome.
     	client.post(SERVER_SIDE_URL, params, handler);
	}
	
	private LinkedList<BasicNameValuePair> queryStringComponents()
	{
		// Fields guarded by a null check are sent even when empty, while those guarded by
		// TextUtils.isEmpty are dropped when empty; e.g. an empty fbid is sent as fbid= but an
		// empty coins is left out. Pairs keep this fixed order.
		LinkedList<BasicNameValuePair> deviceInfomation = new LinkedList<BasicNameValuePair>();
		
		if (action != null)
		{
			deviceInfomation.add(new BasicNameValuePair("action", action));
			
		}
		if (!TextUtils.isEmpty(device_id))
		{
			deviceInfomation.add(new BasicNameValuePair("device_id", device_id));
		}
		if (fbid != null)
		{
			deviceInfomation.add(new BasicNameValuePair("fbid", fbid));
		}
		if (!TextUtils.isEmpty(model))
		{
			deviceInfomation.add(new BasicNameValuePair("model", model));
		}
		if (field != null)
		{
			deviceInfomation.add(new BasicNameValuePair("field", field));
		}
		if (device != null)
		{
			deviceInfomation.add(new BasicNameValuePair("device", device));
		}
		if (userkey != null)
		{
			deviceInfomation.add(new BasicNameValuePair("userkey", userkey));
		}
		if (!TextUtils.isEmpty(won)) 
		{
		      deviceInfomation.add(new BasicNameValuePair("won", won));
		}
		if (!TextUtils.isEmpty(bet))
		{   
		       deviceInfomation.add(new BasicNameValuePair("bet", bet));
		}
		if (!TextUtils.isEmpty(coins))
		{   
		       deviceInfomation.add(new BasicNameValuePair("coins", coins));
		}
		if (comm != null)
		{
			deviceInfomation.add(new BasicNameValuePair("comm", comm));
		}
		if (xp != null)
		{
			deviceInfomation.add(new BasicNameValuePair("xp", xp));
		}
		if (fbemail != null)
		{
			deviceInfomation.add(new BasicNameValuePair("fbemail", fbemail));
		}
		if (fbuser != null)
		{
			deviceInfomation.add(new BasicNameValuePair("fbuser", fbuser));
		}
		if (spins != null)
		{
			deviceInfomation.add(new BasicNameValuePair("spins", spins));
		}
		
		if (fbname != null)
		{
			deviceInfomation.add(new BasicNameValuePair("fbname", fbname));
		}
		if (fbavatar != null)
		{
			deviceInfomation.add(new BasicNameValuePair("fbavatar", fbavatar));
		}
		if (device_type != null)
		{
			deviceInfomation.add(new BasicNameValuePair("device_type", device_type));
		}
		if (public_type != null)
		{
			deviceInfomation.add(new BasicNameValuePair("public_type", public_type));
		}
		if (!TextUtils.isEmpty(receipt))
		{   
		       deviceInfomation.add(new BasicNameValuePair("receipt", receipt));
		}
		if (!TextUtils.isEmpty(os))
		{   
		       deviceInfomation.add(new BasicNameValuePair("os", os));
		}
		if (!TextUtils.isEmpty(regid))
		{   
		       deviceInfomation.add(new BasicNameValuePair("regid", regid));
		}
		
		if (!TextUtils.isEmpty(price))
		{   
		       deviceInfomation.add(new BasicNameValuePair("price", price));
		}
		if (!TextUtils.isEmpty(notif))
		{   
		       deviceInfomation.add(new BasicNameValuePair("notif", notif));
		}
		if (!TextUtils.isEmpty(bigwin))
		{   
		       deviceInfomation.add(new BasicNameValuePair("bigwin", bigwin));
		}
		if (!TextUtils.isEmpty(game_version))
		{   
		       deviceInfomation.add(new BasicNameValuePair("game_version", game_version));
		}
		if (!TextUtils.isEmpty(toname))
		{   
		       deviceInfomation.add(new BasicNameValuePair("toname", toname));
		}
		if (!TextUtils.isEmpty(tomail))
		{   
		       deviceInfomation.add(new BasicNameValuePair("tomail", tomail));
		}
		if (!TextUtils.isEmpty(tophone))
		{   
		       deviceInfomation.add(new BasicNameValuePair("tophone", tophone));
		}

		
				
		// The list is empty when nothing was set.
		return deviceInfomation;
	}


	public void setAction(String action)
	{
		this.action = action;
	}

	/**
	 * Stored as device_id, which is sent only when non-empty.
	 */
	public void setDeviceId(String imei)
	{
		this.device_id = imei;
	}
	
	public void setFbId(String fbid)
	{
		this.fbid = fbid;
	}
	
	public void setModel(String model)
	{
		this.model = model;
	}
	
	public void setField(String field)
	{
		this.field = field;
	}
	
	public void setDevice(String device)
	{
		this.device = device;
	}
	
	public void setUserKey(String userkey)
	{
		this.userkey = userkey;
	}
	
	public void setWon(String won)
	{
		this.won = won;
	}
	
	public void setBet(String bet)
	{
		this.bet = bet;
	}
	
	public void setCoins(String coins)
	{
		this.coins = coins;
	}
	
	public void setComm(String comm)
	{
		this.comm = comm;
	}
	
	public void setXP(String xp)
	{
		this.xp = xp;
	}
	
	public void setFbEmail(String fbemail)
	{
		this.fbemail = fbemail;
	}
	
	public void setFbUser(String fbuser)
	{
		this.fbuser = fbuser;
	}
	
	public void setSpins(String spins)
	{
		this.spins = spins;
	}
	
	public void setFbName(String fbname)
	{
		this.fbname = fbname;
	}
	
	public void setFbAvatar(String fbavatar)
	{
		this.fbavatar = fbavatar;
	}
	
	public void setDeviceType(String deviceType)
	{
		this.device_type = deviceType;
	}
	
	/**
	 * Stores into public_type, which is sent whenever it is not null.
	 */
	public void setPublicType(String deviceType)
	{
		this.public_type = deviceType;
	}
	
	public void setReceipt(String receipt)
	{
		this.receipt = receipt;
	}
	
	public void setOS(String os)
	{
		this.os = os;
	}
	
	public void setRegId(String regId)
	{
		this.regid = regId;
	}
	
	public void setPrice(String price)
	{
		this.price = price;
	}
	
	public void setNotif(String notif)
	{
		this.notif = notif;
	}
	
	public void setBigWin(String bigwin)
	{
		this.bigwin = bigwin;
	}
	
	/**
	 * The int is stored as its decimal text, so once set the version is never empty and is always
	 * sent, in plain text.
	 */
	public void setGameVersion(int game_version)
	{
		this.game_version = String.valueOf(game_version);
	}
	
	/**
	 * The three recipient fields are each sent only when non-empty.
	 */
	public void setToName(String toname)
	{
		this.toname = toname;
	}
	
	public void setToMail(String tomail)
	{
		this.tomail= tomail;
	}
	
	public void setToPhone(String tophone)
	{
		this.tophone = tophone;
	}
}
