/*
 * Suspending task that subscribes to a topic through FirebaseAuthHelper.
 */
package app.notification.push

import app.startup2.FirebaseAuthHelper

public class SubscribeTopicTask {
  public suspend fun run(): Unit {
    FirebaseAuthHelper.subscribeTopic()
  }
}
