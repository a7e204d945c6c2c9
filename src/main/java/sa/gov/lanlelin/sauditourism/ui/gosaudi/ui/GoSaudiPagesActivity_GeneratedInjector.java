/*
 * Hook that Hilt_GoSaudiPagesActivity casts its component to, then calls once.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.ui;

public interface GoSaudiPagesActivity_GeneratedInjector {
  void injectGoSaudiPagesActivity(GoSaudiPagesActivity goSaudiPagesActivity);
}
