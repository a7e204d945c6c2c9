package sa.gov.lanlelin.sauditourism.beans

/**
 * The language map of LanguageMap. Its entries are looked up by property name only, so no member
 * is declared here.
 */
class LanguagesBean
