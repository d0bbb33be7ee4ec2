/*
 * Dagger factory for the dependency-free PropositionDataMapper: getInstance returns one shared
 * factory INSTANCE, while every get() builds a new mapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import dagger.internal.Factory;

public final class PropositionDataMapperFactory implements Factory<PropositionDataMapper> {
  private static final PropositionDataMapperFactory INSTANCE = new PropositionDataMapperFactory();

  public static PropositionDataMapperFactory getInstance() {
    return INSTANCE;
  }

  public static PropositionDataMapper newInstance() {
    return new PropositionDataMapper();
  }

  @Override
  public PropositionDataMapper get() {
    return newInstance();
  }
}
