/*
 * Drives the SnapSession scrape as a loop of posted steps: each callback reads a script result
 * from the WebView and posts the next DelayedScriptRunner step or runs the next script. A failed
 * download click is retried every 500 ms until the page answers true; after that the loader is
 * polled every 500 ms until it is gone, then the media boxes are collected. The last step tears
 * down the WebView and fills the session's shared result list.
 */
package app.scrape;

import app.models.MediaItem;

import app.image.ResourceHelper;

import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives results of scripts run on a SnapSession page. Kind 0 gets the download-button click,
 * kind 1 the loader check, and other kinds the scraped media list.
 */
public final class ScriptCallback implements ValueCallback{
    public final SnapSession session;
    public final int kind;

    public ScriptCallback(SnapSession session,int kind){
        this.kind=kind;
        this.session=session;
    }

    @Override
    public final void onReceiveValue(Object value){
        int i=this.kind;
        // evaluateJavascript returns JSON text, so a boolean arrives as the string true or false.
        String str2=(String)
                value;
        SnapSession session=this.session;
        switch(i){
            case 0:{
                // On true the loader check runs after two 500 ms delays, about 1000 ms; any other
                // answer retries the click after 500 ms.
                if("true".equals(str2)){
                    session.webView.postDelayed(new DelayedScriptRunner(session,0),500);
                }else
                    session.webView.postDelayed(new DelayedScriptRunner(session,1),500);
                return;
            }
            case 1:{
                // While the loader is still visible, check again later; otherwise collect the results.
                if("true".equals(str2))
                    session.webView.postDelayed(new DelayedScriptRunner(session,2),500);
                else{
                    // The returned array arrives as JSON text, which kind 2 parses.
                    WebView webView=session.webView;
                    StringBuilder stringBuilder=new StringBuilder();
                    stringBuilder.append("(function() {");
                    stringBuilder.append("    var result = [];");
                    stringBuilder.append("    var mediaBoxes = document.querySelectorAll('.media-box');");
                    stringBuilder.append("    for (var i = 0; i < mediaBoxes.length; i++) {");
                    stringBuilder.append("        var imgElement = mediaBoxes[i].querySelector('img');");
                    stringBuilder.append("        var buttonElement = mediaBoxes[i].querySelector('.download-bottom a');");
                    stringBuilder.append("        var imageLink = imgElement ? imgElement.src : null;");
                    stringBuilder.append("        var buttonLink = buttonElement ? buttonElement.href : null;");
                    stringBuilder.append("        result.push({ thumbUrl: imageLink, fileUrl: buttonLink });");
                    stringBuilder.append("    }");
                    stringBuilder.append("    return result; ");
                    stringBuilder.append("})();");
                    // Each .media-box yields one entry. A missing image or link becomes null in
                    // the JSON, which kind 2 does not take as an address.
                    webView.evaluateJavascript(stringBuilder.toString(),new ScriptCallback(session,2));
                    return;
                }
                return;
            }
            default:{
                WebView webView2=session.webView;
                ResourceHelper helper=session.listener;
                ArrayList<MediaItem> itemArrayList=session.results;
                // The WebView is removed and destroyed before parsing, ending the session whether
                // or not parsing succeeds.
                session.container.removeView(webView2);
                webView2.destroy();
                try{
                    // Clearing the shared list replaces any earlier batch; entries added before a
                    // JSON error remain.
                    itemArrayList.clear();
                    JSONArray jSONArray3=new JSONArray(str2);
                    int j=0;
                    // Entries are read in page order, so results keep the order of the media
                    // boxes.
                    while(j<jSONArray3.length()){
                        JSONObject jsonObject3=jSONArray3.getJSONObject(j);
                        // A null from the script is no address: no image gives an empty thumbnail,
                        // no link drops the entry.
                        String thumbUrl=jsonObject3.get("thumbUrl")==JSONObject.NULL?"":jsonObject3.getString("thumbUrl");
                        String fileUrl=jsonObject3.get("fileUrl")==JSONObject.NULL?null:jsonObject3.getString("fileUrl");
                        if(fileUrl!=null)
                            itemArrayList.add(new MediaItem(thumbUrl,fileUrl,"1"));
                        j++;
                    }
                    // Example: [{thumbUrl:null,fileUrl:null}] leaves the list empty, so
                    // updateFetchState runs instead of showResults.
                    if(!itemArrayList.isEmpty()){
                        helper.showResults(itemArrayList);
                    }else
                    helper.updateFetchState();
                }catch(JSONException jsonError){
                    // Any malformed element or missing key ends up here, logged under the
                    // SnapSaveSource tag before the listener is told.
                    Log.e("SnapSaveSource",jsonError.toString());
                    helper.updateFetchState();
                }
            }
        }
    }
}
