package uk.co.quarator.authtoolkit.federatedFlow.userDetails

/**
 * UserAttributes as a token carries them when it holds no federated ids: the same keys, with
 * federatedUserIds left null.
 */
typealias UserAttributesWithoutFederatedIds = UserAttributes
