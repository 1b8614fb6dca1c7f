# Tests: one per job.
mvn -B -q clean compile dependency:build-classpath -Dmdep.outputFile=target/cp >&2 || exit 1
run() { printf "$1" | java -Dfile.encoding=UTF-8 -cp target/classes:$(cat target/cp) org.bukkit.Server 2>target/err; }
passed=0
no="bob: §cYou can't break zombie spawners, bob."
check() { if [ "$2" = "$3" ]; then passed=$((passed + 1)); else echo "$1 failed:"; echo "$2"; exit 1; fi; }
rm -rf plugins; mkdir -p plugins/SpawnerPreventer
echo 'canbreak: {zombie: true}' > plugins/SpawnerPreventer/config.yml
run
check enabling "$(grep -o -e 'zombie: true' -e reloadsuccess plugins/SpawnerPreventer/config.yml)" "zombie: true
reloadsuccess"
rm -rf plugins
check breaking "$(run 'bob break ZOMBIE\nbob break SPIDER\nbob break STONE\nbob,op break ZOMBIE\nbob,sp.bypass.zombie break ZOMBIE\n')" "$no
ZOMBIE stays
SPIDER broken
STONE broken
$no
ZOMBIE stays
ZOMBIE broken"
check reloading "$(run 'bob spreload\nbob,sp.reload spreload\nconsole spreload\n'; tail -1 target/err)" "bob: §cYou may not reload the config.
bob: §aConfig reloaded.
INFO: &aConfig reloaded."
echo "$passed passed, 0 failed"
