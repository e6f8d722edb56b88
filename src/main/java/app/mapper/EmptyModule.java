package app.mapper;

import app.annotations.Binding;
import app.events.screen.Event2;

public class EmptyModule implements Event2 {

	@Binding
	public EmptyModule() {
	}
}
