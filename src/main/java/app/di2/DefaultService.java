package app.di2;

/**
 * Model object handed to ChangelogViewModel through SearchViewModelFactory. ServiceFactory makes a
 * new one on each get(); it carries no state.
 */
public class DefaultService {
}
