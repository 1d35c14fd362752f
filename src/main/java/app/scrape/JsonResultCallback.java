/*
 * Turns the JSON text returned by a page script into MediaItems for a SnapSession and reports them
 * to its listener. Either kind first detaches and destroys the session's WebView, clears the
 * shared result list, then parses an array of objects holding thumbUrl and fileUrl. Kind 0
 * tolerates null fields, skips m3u8 links and tags items "5"; other kinds require both strings and
 * tag items "1". A non-empty list goes to showResults, while an empty list or a parse error goes
 * to updateFetchState.
 */
package app.scrape;

import app.models.MediaItem;

import app.image.ResourceHelper;

import android.util.Log;
import android.webkit.ValueCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResultCallback implements ValueCallback{
    /**
     * Held as Object but cast to SnapSession on each callback, so any other type throws
     * ClassCastException.
     */
    public final Object session;
    public final int kind;

    public JsonResultCallback(int kind,Object session){
        this.kind=kind;
        this.session=session;
    }

    @Override
    public final void onReceiveValue(Object value){
        int i=this.kind;
        SnapSession session=(SnapSession) this.session;
        // evaluateJavascript delivers the script result as JSON text; text that is not an array,
        // such as null, throws JSONException below.
        String str=(String)
                value;
        switch(i){
            case 0:{
                ResourceHelper helper=session.listener;
                ArrayList results=session.results;
                // The page is torn down before parsing, so the session's WebView is spent even
                // when parsing then fails.
                session.container.removeView(session.webView);
                session.webView.destroy();
                try{
                    // Clearing the session's shared list makes each batch replace the last; items
                    // added before a JSON error stay in it.
                    results.clear();
                    JSONArray jSONArray2=new JSONArray(str);
                    int j=0;
                    while(j<jSONArray2.length()){
                        JSONObject jsonObject2=jSONArray2.getJSONObject(j);
                        // get throws JSONException when a key is missing. That abandons the
                        // whole batch and reports through updateFetchState.
                        String thumbUrl2=jsonObject2.get("thumbUrl")==JSONObject.NULL?"":jsonObject2.getString("thumbUrl");
                        String fileUrl2=jsonObject2.get("fileUrl")==JSONObject.NULL?null:jsonObject2.getString("fileUrl");
                        // An entry without a link (a null, as for a video with only a poster) and
                        // any link containing m3u8 are skipped, so a batch of only such entries
                        // ends up empty.
                        if(fileUrl2!=null&&!fileUrl2.contains("m3u8"))
                            results.add(new MediaItem(thumbUrl2,fileUrl2,"5"));
                        j++;
                    }
                    if(!results.isEmpty()) {
                        helper.showResults(results);
                    }else
                        helper.updateFetchState();
                }catch(JSONException jSONException2){
                    Log.e("SnapSaveSource",jSONException2.toString());
                    helper.updateFetchState();
                }
                return;
            }
            default:{
                ResourceHelper helper=session.listener;
                ArrayList<MediaItem> itemArrayList=session.results;
                session.container.removeView(session.webView);
                session.webView.destroy();
                try{
                    itemArrayList.clear();
                    JSONArray jSONArray3=new JSONArray(str);
                    int j=0;
                    while(j<jSONArray3.length()){
                        JSONObject jsonObject3=jSONArray3.getJSONObject(j);
                        // Unlike kind 0, a missing key here abandons the whole batch through the
                        // catch below.
                        String thumbUrl=jsonObject3.getString("thumbUrl");
                        String fileUrl=jsonObject3.getString("fileUrl");
                        itemArrayList.add(new MediaItem(thumbUrl,fileUrl,"1"));
                        j++;
                    }
                    if(!itemArrayList.isEmpty()) {
                        helper.showResults(itemArrayList);
                        return;
                    }
                    helper.updateFetchState();
                    return;
                }catch(JSONException jSONException3){
                    Log.e("SnapSaveSource",jSONException3.toString());
                    helper.updateFetchState();
                }
                return;
            }

        }


    }
}
