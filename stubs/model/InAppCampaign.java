// Stand-in: the marketing SDK's stored in-app campaign (MoEngage, not served) that AppRepository's copied asset
// cleanup reads: its meta's template type and campaign id.
package model;

public class InAppCampaign {
    public CampaignMeta campaignMeta = new CampaignMeta();

    public static class CampaignMeta {
        public int templateType;
        public String campaignId;
    }
}
