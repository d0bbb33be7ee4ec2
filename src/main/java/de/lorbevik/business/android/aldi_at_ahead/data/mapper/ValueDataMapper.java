/*
 * Copies the timestamp and status code of a StatusEntity straight into a ClientInfo, with no
 * defaults or checks.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.StatusEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ClientInfo;

import javax.inject.Inject;

public class ValueDataMapper extends DataMapper<StatusEntity, ClientInfo> {

  @Inject
  public ValueDataMapper() {
  }

  @NonNull
  @Override
  public ClientInfo map(@NonNull StatusEntity statusEntity) {
    return new ClientInfo(statusEntity.getTimestamp(), statusEntity.getStatusCode());
  }

}
