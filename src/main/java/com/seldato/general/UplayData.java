/*
 * A process-wide singleton, the single enum constant INSTANCE, holds session settings in public
 * fields: service and web URLs, device locale, the current activity and context, and assorted
 * account state. init stores the environment and genome id, derives every URL from that
 * environment, and then reads the system locale. Callers must run init, or at least set
 * environmentMode, before refreshUrls, because refreshUrls reads it. Setting the uplay.server
 * system property sends all URLs to a single host.
 */
package com.seldato.general;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import java.io.Serializable;
import java.util.ArrayList;

public enum UplayData implements Serializable {

    INSTANCE;
    /**
     * The singleton keeps this reference until setCurrentActivity replaces it, and nothing here
     * clears it.
     */
    private Activity currentActivity;
    private Context context;

    public String uplayGenomeId = "YOUR_GENOME_ID";

    public String gameGenomeId;
    public String uplayModule;
    public String iconImageUrlString;
    public String creditsUrlString;
    public String rewardUrlString;
    public String generalServiceUrl;
    public String externalServiceUrl;
    public String messageServiceUrl;
    public String publicSignupServiceUrl;
    public String publicOnlineUserService;
    public String friendsServiceUrl;
    public String loginWebUrl;
    /**
     * refreshUrls compares this exactly to "UAT", and any other value selects the second URL set.
     */
    public String environmentMode;
    public String pCode;
    public String gCode;
    public String deviceLanguage;
    public String deviceCountry;
    public String deviceLocale;
    public String currentAction;
    public ArrayList actions;
    public boolean isWelcome;
    public ArrayList rewards;
    public String uplayOrientation;
    public String accountBalance;


    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final Activity getCurrentActivity() {
        return currentActivity;
    }
    public final void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Order matters: environmentMode must be set before refreshUrls reads it, and setLocale runs
     * last to fill in the locale fields.
     */
    public final void init(String environment, String genomeId){
        this.environmentMode = environment;
        this.gameGenomeId = genomeId;
        this.refreshUrls();
        this.setLocale();
    }

    public final void refreshUrls(){

        // A null environmentMode throws NullPointerException here, and because the comparison is
        // case-sensitive, a lowercase "uat" falls through to the else branch.
        if(environmentMode.equals("UAT")){

            generalServiceUrl = "https://uat-platform.example/UplayServices/UplayFacade/ProfileServicesFacadeRESTXML.svc/REST/XML/";
            externalServiceUrl = "http://uat-platform.example/UplayServices/ExternalServices/ClientServices.svc/REST/XML/";
            friendsServiceUrl = "http://uat-friends.platform.example/friendsservice.svc/REST/";
            messageServiceUrl = "https://uat-messaging.platform.example/MessagingService.svc/";
            publicSignupServiceUrl = "http://uat-signup.platform.example/PublicSignupService.svc/REST/";
            publicOnlineUserService = "http://uat-signup.platform.example/PublicOnlineUserService.svc/REST/";

            iconImageUrlString = "http://static.platform.example/private/UAT/u/Uplay";
            loginWebUrl = "http://uat-secure.platform.example/Mobile/";
            creditsUrlString = "http://static.platform.example/private/UAT/u/Uplay/Mobile/iOS/credits.html";
            rewardUrlString = "http://static.platform.example/private/UAT/";

        } else {

            generalServiceUrl = "https://secure.platform.example/UplayServices/UplayFacade/ProfileServicesFacadeRESTXML.svc/REST/XML/";
            externalServiceUrl = "https://ws.platform.example/UplayServices/ExternalServices/ClientServices.svc/REST/XML/";
            friendsServiceUrl = "https://friends.platform.example/friendsservice.svc/REST/";
            messageServiceUrl = "https://messaging.platform.example/MessagingService.svc/";
            publicSignupServiceUrl = "https://signup.platform.example/PublicSignupService.svc/REST/";
            publicOnlineUserService  = "https://signup.platform.example/PublicOnlineUserService.svc/REST/";

            iconImageUrlString = "https://cdn.platform.example/u/Uplay";
            loginWebUrl = "https://secure.platform.example/register/Mobile/";
            creditsUrlString = "https://cdn.platform.example/u/Uplay/Mobile/iOS/credits.html";
            rewardUrlString = "https://cdn.platform.example/";

        }

        // The setting uplay.server (for example http://127.0.0.1:8089) points every URL at that server.
        String server = System.getProperty("uplay.server");
        // Without the property the environment URLs stand as set above; with it, each of the ten
        // URLs keeps its path but takes the given scheme and host.
        if (server != null) {
            generalServiceUrl = onServer(server, generalServiceUrl);
            externalServiceUrl = onServer(server, externalServiceUrl);
            friendsServiceUrl = onServer(server, friendsServiceUrl);
            messageServiceUrl = onServer(server, messageServiceUrl);
            publicSignupServiceUrl = onServer(server, publicSignupServiceUrl);
            publicOnlineUserService = onServer(server, publicOnlineUserService);
            iconImageUrlString = onServer(server, iconImageUrlString);
            loginWebUrl = onServer(server, loginWebUrl);
            creditsUrlString = onServer(server, creditsUrlString);
            rewardUrlString = onServer(server, rewardUrlString);
        }
    }

    private static String onServer(String server, String url) {
        return server + url.replaceFirst("^[a-z]+://[^/]*", "");
    }


    public final void setUplayModule(String uplayModule) {
        this.uplayModule = uplayModule;
    }

    /**
     * Reads the system-wide configuration rather than the app's own resources, and joins language
     * and country with a hyphen, so en and US give en-US.
     */
    public final void setLocale(){
        this.deviceLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        this.deviceCountry = Resources.getSystem().getConfiguration().locale.getCountry();
        this.deviceLocale = this.deviceLanguage + "-" + this.deviceCountry;
    }

}
