/*
 * Builds CampaignRepository objects for Dagger from four DAO providers: campaigns, campaign
 * positions, campaign sections and stamp cards. Each get call fetches one DAO from every provider
 * and hands them to newInstance. newInstance passes them to the repository constructor in that
 * fixed order. create only wraps the providers in a new factory and builds no repository.
 */
package com.cylalin.ep_consumer_app.storage.campaign;

import com.cylalin.ep_consumer_app.storage.stampcard.StampCardDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CampaignRepository_Factory implements Factory<CampaignRepository> {
  // The factory holds providers rather than their values. Each get asks them again, so whether the
  // DAO instance is shared depends on how the provider scopes it.
  private final Provider<CampaignDao> campaignDaoProvider;

  private final Provider<CampaignPositionDao> campaignPositionDaoProvider;

  private final Provider<CampaignSectionDao> campaignSectionDaoProvider;

  private final Provider<StampCardDao> stampCardDaoProvider;

  public CampaignRepository_Factory(Provider<CampaignDao> campaignDaoProvider,
      Provider<CampaignPositionDao> campaignPositionDaoProvider,
      Provider<CampaignSectionDao> campaignSectionDaoProvider,
      Provider<StampCardDao> stampCardDaoProvider) {
    this.campaignDaoProvider = campaignDaoProvider;
    this.campaignPositionDaoProvider = campaignPositionDaoProvider;
    this.campaignSectionDaoProvider = campaignSectionDaoProvider;
    this.stampCardDaoProvider = stampCardDaoProvider;
  }

  @Override
  public CampaignRepository get() {
    // The argument order must match the constructor: campaign, position, section, then stamp card
    // DAO.
    return newInstance(campaignDaoProvider.get(), campaignPositionDaoProvider.get(), campaignSectionDaoProvider.get(), stampCardDaoProvider.get());
  }

  public static CampaignRepository_Factory create(Provider<CampaignDao> campaignDaoProvider,
      Provider<CampaignPositionDao> campaignPositionDaoProvider,
      Provider<CampaignSectionDao> campaignSectionDaoProvider,
      Provider<StampCardDao> stampCardDaoProvider) {
    return new CampaignRepository_Factory(campaignDaoProvider, campaignPositionDaoProvider, campaignSectionDaoProvider, stampCardDaoProvider);
  }

  public static CampaignRepository newInstance(CampaignDao campaignDao,
      CampaignPositionDao campaignPositionDao, CampaignSectionDao campaignSectionDao,
      StampCardDao stampCardDao) {
    return new CampaignRepository(campaignDao, campaignPositionDao, campaignSectionDao, stampCardDao);
  }
}
