-- Loopback XMPP server for the chat (tests and the start command). No TLS, no s2s.
run_as_root = true
data_path = "/tmp/prosody-melrivo/data"
log = { info = "/tmp/prosody-melrivo/prosody.log" }
interfaces = { "127.0.0.1" }
c2s_ports = { 5222 }
modules_enabled = { "roster"; "saslauth"; "disco"; "ping"; "register" }
modules_disabled = { "s2s"; "tls" }
c2s_require_encryption = false
allow_unencrypted_plain_auth = true
allow_registration = true
min_seconds_between_registrations = 0
authentication = "internal_hashed"
storage = "internal"
VirtualHost "chat-server.example"
Component "conference.chat-server.example" "muc"
    muc_room_locking = false
    modules_enabled = { "muc_mam" }
