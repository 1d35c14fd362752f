/*
 * Each mode swaps in another WebViewClient during onPageFinished, so later loads in the WebView
 * reach the replacement rather than this method. Modes 0 and 2 fill the field and click submit,
 * mode 1 sets the field through its native setter and hands the download click to ScriptCallback,
 * and other modes defer to TaskRunner.
 */
package app.scrape;

import app.action.DelayedAction;
import app.work.TaskRunner;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// Fills the link into a download site's form once its page has loaded; mode selects the site flow.
public final class PageFinishedClient extends WebViewClient {
    public final String url;
    /**
     * Cast to SnapSession in every mode; any other type throws ClassCastException.
     */
    public final Object owner;
    public final int mode;

    /**
     * mode picks the site flow (0, 1, 2, or any other value); owner is the session holding the
     * WebView; url is the link to submit.
     */
    public PageFinishedClient(int mode,Object owner,String url){
        this.mode=mode;
        this.owner=owner;
        this.url=url;
    }

    // Escapes the link so it stays inside the single-quoted script literal.
    private static String escapeJs(String value){
        // A null link passes through, and string concatenation then inserts the text null into the
        // script.
        if(value==null){
            return null;
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // doubled again; for example a'b becomes a\'b.
        return value.replace("\\","\\\\").replace("'","\\'").replace("\n","\\n").replace("\r","\\r");
    }

    @Override
    public final void onPageFinished(WebView view,String url){
        switch(mode){
            case 0:{
                super.onPageFinished(view,url);
                SnapSession sess=(SnapSession) owner;
                // Swapped before the submit click, so the load that click starts doesn't run this
                // fill again.
                sess.webView.setWebViewClient(new WebViewClient());
                // Inside evaluateJavascript the leading javascript: parses as a statement label,
                // so the function still runs.
                String build="javascript:(function() {" +
                        "    var inputField = document.getElementById('sf_url');" +
                        "    inputField.value = '"+
                        escapeJs(this.url)+
                        "';" +
                        "    document.getElementById('sf_submit').click(); " +
                        "})()";
                sess.webView.evaluateJavascript(build,null);
                // DelayedAction 6 takes over the session 500 ms later, giving the submit time to
                // start.
                sess.webView.postDelayed(new DelayedAction(6,sess),500);
                return;
            }
            case 1:{
                SnapSession sess=(SnapSession) owner;
                sess.webView.setWebViewClient(new WebViewClient());
                super.onPageFinished(view,url);
                // Assigning through the HTMLInputElement prototype setter and then dispatching a
                // bubbling input event lets listeners on the field see the new value, which a
                // plain value assignment may not.
                String build="(function() {" +
                        " var inputElements = document.getElementsByClassName('form-control');" +
                        " var value = '" +
                        escapeJs(this.url) +
                        "'; " +
                        "if (inputElements.length > 0) {" +
                        "var inputElement = inputElements[0];" +
                        "var nativeInputValueSetter = Object.getOwnPropertyDescriptor(window.HTMLInputElement.prototype, 'value').set;" +
                        "nativeInputValueSetter.call(inputElement, value);" +
                        "var inputEvent = new Event('input', { bubbles: true });" +
                        "inputElement.dispatchEvent(inputEvent);" +
                        "} " +
                        "})()";
                sess.webView.evaluateJavascript(build,null);
                // A false click result makes ScriptCallback kind 0 retry through
                // DelayedScriptRunner every 500 ms until the button is clicked.
                sess.webView.evaluateJavascript("(function() { var buttonElements = document.getElementsByClassName('btn btn-get flex-center'); if (buttonElements.length > 0) { var buttonText = buttonElements[0].innerText || buttonElements[0].textContent; if (buttonText.trim().toLowerCase() === 'download') { buttonElements[0].click(); return true; } else return false; } return false; })()",new ScriptCallback(sess,0));
                return;
            }
            case 2:{
                super.onPageFinished(view,url);
                SnapSession session=(SnapSession) owner;
                session.webView.setWebViewClient(new ScrapeWebViewClient(2,this));
                String build2="(function() { var inputElements = document.getElementsByClassName('border border-end-0 form-control shadow-none fs-6'); if(inputElements.length > 0) { inputElements[0].value = '"+
                        escapeJs(this.url)+
                        "'; } var buttonElements = document.getElementsByClassName('btn btn-block w-100 btn-dark btn-lg shadow-sm rounded-1 fw-bold fs-5'); if(buttonElements.length > 0) { buttonElements[0].click(); } })()";
                session.webView.evaluateJavascript(build2,null);
                return;
            }

            default:{
                SnapSession session=(SnapSession) owner;
                session.webView.setWebViewClient(new WebViewClient());
                super.onPageFinished(view,url);
                // TaskRunner receives this client and the link, and runs 500 ms after the page
                // finished.
                session.webView.postDelayed(new TaskRunner(this,8,this.url),500);
            }
        }
    }
}
